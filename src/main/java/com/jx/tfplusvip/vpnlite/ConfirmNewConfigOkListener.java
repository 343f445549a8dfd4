/*
 * Handles the OK button of the success dialog shown after a new config is applied, and dismisses
 * that dialog. Like the other dialog handlers, it runs its steps through a loop that dispatches on
 * the hash of a state string.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class ConfirmNewConfigOkListener implements DialogInterface.OnClickListener {

    final ConfirmNewConfigListener outer;

    ConfirmNewConfigOkListener(ConfirmNewConfigListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the initial state string. Only its hashCode takes part in choosing a case.
        String s = "\u06e2\u06df\u06e1\u06e8\u06d8\u06d8\u06d9\u06e8\u06d6\u06e2\u06d8\u06df\u06e7\u06e8\u06d6\u06d8\u06e7\u06e2\u06e5\u06e0\u06df\u06d8\u06dc\u06da\u06db\u06db\u06e7\u06d7\u06eb\u06d9\u06e5\u06d6\u06e7\u06e5\u06d8\u06d8\u06dc\u06da\u06df\u06e7\u06e8\u06ec\u06e6\u06da\u06d8\u06d8";
        while (true) {
            // The XOR chain is fixed, so the case reached depends only on the current string.
            // Three of the cases just replace the string and loop again.
            switch (s.hashCode() ^ 0x116 ^ 0x1e6 ^ 0x335 ^ 0x22f ^ 0x18d ^ 0x31c ^ 0x1d5 ^ 0x5ef2ded) {
                case -1970576091:
                    s = "\u06ec\u06e6\u06dc\u06d8\u06dc\u06e0\u06da\u06e7\u06d6\u06e7\u06d8\u06dc\u06d8\u06e1\u06d8\u06db\u06eb\u06dc\u06eb\u06da\u06e2\u06d7\u06e2\u06d9\u06e6\u06e5\u06e8\u06dc\u06e2\u06eb\u06eb\u06e6\u06dc\u06d8\u06e4\u06e4\u06e0\u06da\u06eb\u06ec\u06db\u06e1\u06e7\u06e2\u06e4\u06d8\u06e4\u06e7\u06d6\u06d8";
                    continue;
                case -609039069:
                    // Dismissing closes the success dialog only. The config was already written
                    // and applied before this dialog appeared.
                    dialog.dismiss();
                    s = "\u06e7\u06d7\u06df\u06e0\u06d7\u06dc\u06e0\u06e2\u06dc\u06d8\u06e4\u06df\u06da\u06d8\u06e0\u06d6\u06d8\u06df\u06e0\u06e7\u06da\u06d8\u06ec\u06df\u06df\u06e4\u06e6\u06dc\u06d8\u06e5\u06dc\u06e6\u06e1\u06e1\u06d7\u06d6\u06e5\u06d6\u06d8\u06db\u06da\u06d9\u06e6\u06e8\u06d8\u06e8\u06db\u06dc\u06d8\u06d8\u06e2\u06d6\u06d8\u06d6\u06ec\u06d6\u06eb\u06dc\u06dc\u06d8\u06e6\u06e0\u06e6\u06d8\u06eb\u06e5\u06e2\u06db\u06eb\u06e1\u06d8\u06e1\u06df\u06e1\u06d6\u06e0\u06dc\u06d8\u06e8\u06e2\u06e1\u06d8";
                    continue;
                case -371730974:
                    s = "\u06e0\u06e0\u06dc\u06dc\u06e7\u06db\u06eb\u06da\u06e7\u06e2\u06d8\u06d6\u06d8\u06e5\u06e7\u06e0\u06db\u06d9\u06e6\u06d8\u06e6\u06e6\u06db\u06e2\u06da\u06e6\u06d9\u06df\u06e1\u06e1\u06e2\u06d6\u06d8\u06e1\u06db\u06e7\u06dc\u06e2\u06d6\u06db\u06e4\u06ec\u06e0\u06eb\u06da\u06db\u06e4\u06df\u06d7\u06e4\u06e6\u06e6\u06d9\u06e2\u06d7\u06d9\u06e0\u06e8\u06e0\u06e6\u06e7\u06eb\u06d7\u06d9\u06dc\u06d9\u06e8\u06ec\u06db\u06ec\u06ec\u06dc\u06df\u06e1\u06e4";
                    continue;
                case 725465759:
                    s = "\u06e6\u06eb\u06ec\u06d9\u06db\u06e6\u06d8\u06e7\u06dc\u06e5\u06d8\u06eb\u06ec\u06d6\u06d8\u06d8\u06e7\u06d9\u06da\u06d6\u06e4\u06df\u06e1\u06d8\u06da\u06e4\u06e8\u06dc\u06d7\u06e5\u06d8\u06df\u06e0\u06dc\u06e4\u06e1\u06e7\u06ec\u06d7\u06e1\u06d8\u06d8\u06ec\u06d7\u06e6\u06d8\u06e6\u06e2\u06e0\u06e8\u06dc\u06d7\u06e5\u06dc\u06e1\u06dc\u06e6\u06e6\u06da\u06d8\u06dc\u06d7\u06e8\u06e8\u06d6\u06e6\u06e1\u06db\u06e6\u06e0\u06da\u06d9\u06e5\u06e6\u06dc\u06e7\u06e6\u06dc\u06e5\u06d8\u06e1\u06e4\u06eb\u06dc";
                    continue;
                case 1188808250:
                    // This return case is the only way out of the loop.
                    return;
                default:
                    // A value that matches none of the labels goes round again with s unchanged.
                    continue;
            }
        }
    }
}
