package com.jx.tfplusvip.vpnlite;

/**
 * The update prompt under another name; its buttons are the listeners that name it.
 */
class NewUpdatePrompt extends NewConfigPrompt {

    NewUpdatePrompt(MainActivity activity, String configText, String changelog) {
        super(activity, configText, changelog);
    }
}
