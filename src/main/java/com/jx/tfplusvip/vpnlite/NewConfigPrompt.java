/*
 * Holds a downloaded config and its release notes until the user answers the update dialog. show()
 * offers three buttons. UPDATE runs ConfirmNewConfigListener, which reads both fields back through
 * the static getters to write the file and show the notes, while CANCEL and LATER only dismiss the
 * dialog.
 */
package com.jx.tfplusvip.vpnlite;

import android.support.v7.app.AlertDialog;

/**
 * The update prompt: offers the new config with its release notes.
 */
class NewConfigPrompt {

    final MainActivity activity;
    private final String configText;
    private final String changelog;

    NewConfigPrompt(MainActivity activity, String configText, String changelog) {
        this.activity = activity;
        this.configText = configText;
        this.changelog = changelog;
    }

    static String getConfigText(NewConfigPrompt prompt) {
        return prompt.configText;
    }

    static String getChangelog(NewConfigPrompt prompt) {
        return prompt.changelog;
    }

    /**
     * MainActivity calls this through runOnUiThread, since the dialog must be created on the UI
     * thread.
     */
    void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        builder.setTitle("NEW CONFIG AVAILABLE");
        builder.setMessage(changelog);
        builder.setPositiveButton("UPDATE", new ConfirmNewConfigListener(this));
        builder.setNegativeButton("CANCEL", new CancelNewConfigListener(this));
        builder.setNeutralButton("LATER", new LaterNewConfigListener(this));
        builder.show();
    }
}
