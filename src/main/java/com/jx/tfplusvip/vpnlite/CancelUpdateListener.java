/*
 * Closes the MainActivity$55 update prompt without writing anything, so the current config and
 * selections stay as they are.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnClickListener {

    final MainActivity$55 outer;

    CancelUpdateListener(MainActivity$55 parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
