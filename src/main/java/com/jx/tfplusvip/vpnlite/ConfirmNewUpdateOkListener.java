/*
 * Closes the success dialog that ConfirmNewUpdateListener shows once the new config is saved and
 * loaded.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class ConfirmNewUpdateOkListener implements DialogInterface.OnClickListener {
    final ConfirmNewUpdateListener outer;

    ConfirmNewUpdateOkListener(ConfirmNewUpdateListener parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
