/*
 * Dismisses the success dialog raised by ConfirmUpdateListener. The new config is already saved
 * and loaded by then.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class ConfirmUpdateOkListener implements DialogInterface.OnClickListener {
    final ConfirmUpdateListener outer;

    ConfirmUpdateOkListener(ConfirmUpdateListener parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
