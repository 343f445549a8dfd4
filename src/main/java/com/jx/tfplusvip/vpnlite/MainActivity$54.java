/*
 * Carries a downloaded config and its release notes to the UI thread and shows them in a
 * three-button dialog. Each button gets a listener built with this prompt, and the static getters
 * let those listeners read the config text and notes back.
 */
package com.jx.tfplusvip.vpnlite;

import android.support.v7.app.AlertDialog;

/**
 * The update prompt: offers the new config with its release notes.
 */
class MainActivity$54 {

    final MainActivity activity;
    private final String configText;
    private final String changelog;

    MainActivity$54(MainActivity activity, String configText, String changelog) {
        this.activity = activity;
        this.configText = configText;
        this.changelog = changelog;
    }

    static String getConfigText(MainActivity$54 prompt) {
        return prompt.configText;
    }

    static String getChangelog(MainActivity$54 prompt) {
        return prompt.changelog;
    }

    /**
     * Must run on the UI thread; checkUpdate posts it through runOnUiThread for that reason.
     */
    void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        builder.setTitle("NEW CONFIG AVAILABLE");
        builder.setMessage(changelog);
        builder.setPositiveButton("UPDATE", new MainActivity$54$1(this));
        builder.setNegativeButton("CANCEL", new MainActivity$54$2(this));
        builder.setNeutralButton("LATER", new MainActivity$54$3(this));
        builder.show();
    }
}
