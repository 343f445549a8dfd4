/*
 * Cancel handler for an UpdatePrompt dialog: any click only dismisses it, leaving vpncfg.json and
 * saved selections untouched.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class CancelUpdateListener implements DialogInterface.OnClickListener {

    final UpdatePrompt outer;

    CancelUpdateListener(UpdatePrompt parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
