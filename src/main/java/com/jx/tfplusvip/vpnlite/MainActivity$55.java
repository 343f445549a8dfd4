package com.jx.tfplusvip.vpnlite;

/**
 * The update prompt under another name; its buttons are the listeners that name it.
 */
class MainActivity$55 extends MainActivity$54 {

    MainActivity$55(MainActivity activity, String configText, String changelog) {
        super(activity, configText, changelog);
    }
}
