/*
 * Cancel handler for a NewUpdatePrompt dialog: a click, whatever button index arrives, only
 * dismisses the dialog, so the stored config stays unchanged.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class CancelNewUpdateListener implements DialogInterface.OnClickListener {

    final NewUpdatePrompt outer;

    CancelNewUpdateListener(NewUpdatePrompt parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
