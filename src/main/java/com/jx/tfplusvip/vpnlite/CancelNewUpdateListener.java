/*
 * Dismisses the prompt offering a new config from MainActivity$56, leaving vpncfg.json and the
 * saved selections unchanged.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class CancelNewUpdateListener implements DialogInterface.OnClickListener {

    final MainActivity$56 outer;

    CancelNewUpdateListener(MainActivity$56 parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
