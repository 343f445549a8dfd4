package com.jx.tfplusvip.vpnlite;

/**
 * The update prompt under another name; its buttons are the listeners that name it.
 */
class MainActivity$56 extends MainActivity$54 {

    MainActivity$56(MainActivity activity, String configText, String changelog) {
        super(activity, configText, changelog);
    }
}
