/*
 * Handles the cancel button of the new-config prompt by dismissing the dialog it was clicked in.
 * Its statements do not run in sequence: a loop uses a state string to pick the next step.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class CancelNewConfigListener implements DialogInterface.OnClickListener {

    final NewConfigPrompt outer;

    CancelNewConfigListener(NewConfigPrompt outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the starting state. Only its hashCode is ever used, so only that hash decides
        // which case runs first.
        String s = "\u06d7\u06d7\u06d6\u06e2\u06d8\u06e0\u06ec\u06e8\u06e5\u06d7\u06e7\u06db\u06eb\u06d6\u06e2\u06da\u06e7\u06e4\u06e2\u06eb\u06ec\u06d9\u06e0\u06da\u06eb\u06e7\u06e1\u06dc\u06e7\u06e8\u06d8\u06e6\u06eb\u06dc\u06d8\u06d7\u06e5\u06d7\u06ec\u06da\u06eb\u06e5\u06e5\u06e6\u06d8\u06d6\u06e8\u06e7\u06e7\u06e5\u06e5\u06e7\u06e8\u06e8\u06e1\u06e7\u06df";
        while (true) {
            // Each pass XORs the current string's hashCode with a fixed chain of constants and
            // matches the result against the case labels. A case either swaps in a new string and
            // loops, performs the dismiss, or returns.
            switch (s.hashCode() ^ 0x341 ^ 0x12e ^ 0x146 ^ 0x36d ^ 0x96 ^ 0x9f ^ 0x117 ^ 0x39148f68) {
                case -1691042498:
                    s = "\u06e8\u06dc\u06e4\u06e6\u06e5\u06e0\u06db\u06df\u06e6\u06e0\u06e5\u06d8\u06d8\u06eb\u06e0\u06d9\u06d6\u06dc\u06d6\u06d8\u06e5\u06d8\u06e0\u06e2\u06e1\u06da\u06d9\u06d8\u06d7\u06e6\u06dc\u06e1\u06e7\u06eb\u06e4\u06e6\u06eb\u06d8\u06d8\u06e1\u06e4\u06dc\u06df\u06df\u06d9\u06d9\u06e0\u06d8\u06ec\u06e6\u06eb\u06e8\u06e7\u06e4\u06eb\u06d6\u06e4";
                    continue;
                case -763012386:
                    s = "\u06e8\u06da\u06d8\u06e1\u06d9\u06e0\u06eb\u06e1\u06ec\u06e8\u06da\u06e7\u06eb\u06e8\u06e1\u06e0\u06e7\u06da\u06dc\u06e6\u06dc\u06e8\u06e2\u06d9\u06e1\u06d7\u06eb\u06e4\u06ec\u06eb\u06e5\u06e8\u06e0\u06e1\u06e7\u06d7\u06e8\u06d9\u06e4\u06e6\u06d8\u06e6\u06da\u06e8\u06e6\u06d6\u06d9\u06e0\u06df\u06ec\u06e8\u06d6\u06d8\u06e4";
                    continue;
                case 62316887:
                    s = "\u06e4\u06db\u06e5\u06d7\u06d6\u06d6\u06d8\u06df\u06e2\u06e8\u06d8\u06d8\u06da\u06e1\u06d8\u06da\u06eb\u06da\u06eb\u06df\u06e5\u06d6\u06eb\u06e2\u06db\u06e2\u06db\u06da\u06d8\u06e5\u06db\u06dc\u06e2\u06d6\u06db\u06d6\u06d8\u06ec\u06d8\u06e4\u06e0\u06dc\u06d8\u06e8\u06d9\u06d7\u06ec\u06e1\u06d8";
                    continue;
                case 602788752:
                    // Dismissing here closes the dialog without writing or reloading any config.
                    // The NewConfigPrompt held in outer is not touched.
                    dialog.dismiss();
                    s = "\u06eb\u06e8\u06e7\u06d8\u06ec\u06ec\u06e4\u06dc\u06db\u06d8\u06dc\u06e6\u06e1\u06d8\u06dc\u06e7\u06dc\u06d8\u06e7\u06d9\u06d8\u06db\u06e1\u06d6\u06d8\u06e2\u06d7\u06e6\u06d6\u06d8\u06e7\u06ec\u06d7\u06d9\u06d9\u06df\u06e6\u06d8\u06d7\u06df\u06db\u06e6\u06e0\u06e0\u06e6\u06e8\u06e6\u06e5\u06e5\u06d8\u06d8";
                    continue;
                case 884828784:
                    // Returning is the only way out of the loop.
                    return;
                default:
                    continue;
            }
        }
    }
}
