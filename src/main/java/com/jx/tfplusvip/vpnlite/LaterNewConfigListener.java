/*
 * Handles the later button of the new-config prompt by dismissing the dialog. Nothing is written,
 * so the current vpncfg.json stays as it is. Its steps run through a loop that picks each case
 * from the hash of a state string.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;

class LaterNewConfigListener implements DialogInterface.OnClickListener {

    final NewConfigPrompt outer;

    LaterNewConfigListener(NewConfigPrompt outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // This is the initial state. Only its hashCode is used, through the switch below.
        String s = "\u06d6\u06db\u06dc\u06e4\u06d8\u06d8\u06d8\u06e0\u06d6\u06dc\u06e8\u06e0\u06e8\u06dc\u06d6\u06d8\u06e8\u06da\u06e6\u06d8\u06da\u06d9\u06df\u06e1\u06e4\u06e1\u06d8\u06d7\u06e0\u06dc\u06dc\u06ec\u06e7\u06d9\u06e1\u06e8\u06d8\u06e5\u06e7\u06d9\u06df\u06d6\u06e6\u06eb\u06e8\u06e7\u06d8\u06e4\u06eb\u06d8\u06da\u06dc\u06dc\u06d8\u06d8\u06da\u06e1\u06eb\u06df\u06d8\u06e8\u06d9\u06d7\u06e0\u06d6\u06d8\u06ec\u06d9\u06e0\u06eb\u06e7\u06df\u06df\u06e6\u06e0\u06e2\u06da\u06d8";
        while (true) {
            // The constants in the XOR chain are fixed, so each string leads to exactly one case
            // label. A case that sets a new string sends the loop on to another label.
            switch (s.hashCode() ^ 0x234 ^ 0x2f0 ^ 0 ^ 0xe4 ^ 0x289 ^ 0x377 ^ 0xd3 ^ 0xadeb4dd2) {
                case -1543729542:
                    // Dismissing closes the prompt without touching outer, the same effect the
                    // cancel handler has.
                    dialog.dismiss();
                    s = "\u06dc\u06d7\u06d6\u06e4\u06e5\u06ec\u06e0\u06d6\u06dc\u06d6\u06ec\u06e1\u06d8\u06e7\u06d7\u06d8\u06e5\u06ec\u06e6\u06df\u06d9\u06d8\u06d8\u06d7\u06e4\u06e7\u06db\u06eb\u06d8\u06d7\u06d7\u06e2\u06df\u06d9\u06ec\u06e6\u06e5\u06d8\u06e1\u06ec\u06ec\u06e8\u06d7\u06dc\u06d8\u06e2\u06e6\u06e1\u06d9\u06dc\u06e8\u06e4\u06d7\u06e6\u06d8\u06e5\u06d8\u06e8\u06d8";
                    continue;
                // This return case is the only exit from the loop.
                case -1429988822:
                    return;
                case -31274521:
                    s = "\u06e0\u06da\u06d6\u06d8\u06e1\u06e5\u06ec\u06e4\u06e4\u06e8\u06db\u06db\u06d8\u06dc\u06e5\u06dc\u06d8\u06d7\u06e4\u06df\u06e8\u06d8\u06e8\u06d8\u06e7\u06d9\u06e8\u06da\u06e8\u06e6\u06d8\u06d7\u06e4\u06e6\u06e2\u06d8\u06e2\u06e8\u06e1\u06d9\u06db\u06d7\u06db\u06da\u06d9\u06e4\u06da\u06e1";
                    continue;
                case 684468717:
                    s = "\u06dc\u06d9\u06d8\u06d8\u06e1\u06ec\u06e8\u06eb\u06e2\u06e8\u06d6\u06e7\u06e1\u06d9\u06d6\u06ec\u06e4\u06d9\u06db\u06db\u06eb\u06eb\u06d6\u06e1\u06e7\u06d8\u06e2\u06e8\u06dc\u06d8\u06df\u06e5\u06dc\u06d8\u06e6\u06e7\u06da\u06e4\u06e1\u06e8\u06d8\u06d9\u06df\u06db\u06ec\u06e8\u06dc\u06e1\u06e0\u06e8\u06e5\u06dc\u06e7\u06d8\u06dc\u06d9\u06e6\u06d8\u06d6\u06dc\u06d8\u06e8\u06da\u06e5\u06e4\u06eb\u06d9\u06da\u06e2";
                    continue;
                case 1908266346:
                    s = "\u06e1\u06d6\u06e1\u06db\u06e0\u06dc\u06d8\u06eb\u06da\u06e6\u06df\u06df\u06e7\u06dc\u06e8\u06ec\u06e1\u06d9\u06e5\u06d8\u06df\u06dc\u06e2\u06d7\u06e2\u06e6\u06d8\u06da\u06d6\u06e7\u06d8\u06e4\u06d9\u06d6\u06d8\u06e5\u06d9\u06e4\u06e2\u06e1\u06da\u06e6\u06e6\u06e0\u06e6\u06e5\u06e6\u06dc\u06db\u06da\u06e6\u06d8\u06e5\u06d8\u06e4\u06eb\u06e2\u06db\u06d6\u06d9\u06e0\u06d8\u06e4\u06e6\u06e2\u06d9\u06e5\u06d9\u06e6\u06e0\u06eb\u06e5\u06e1\u06d6\u06d8\u06dc\u06db\u06d6\u06d8";
                    continue;
                default:
                    continue;
            }
        }
    }
}
