package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Confirm handler for the update prompt NewUpdatePrompt. Its steps match ConfirmUpdateListener,
 * but it uses this prompt's config and changelog.
 */
class ConfirmNewUpdateListener implements DialogInterface.OnClickListener {

    final NewUpdatePrompt outer;

    ConfirmNewUpdateListener(NewUpdatePrompt parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            // The new text is written whole to vpncfg.json.tmp, then renamed over vpncfg.json, so it
            // replaces the old whole and a failed write leaves the old in place.
            try (FileWriter fileWriter = new FileWriter(outer.activity.getFilesDir() + "/vpncfg.json.tmp")) {
                fileWriter.write(NewUpdatePrompt.getConfigText(outer));
                fileWriter.flush();
            }
            if (!new File(outer.activity.getFilesDir() + "/vpncfg.json.tmp").renameTo(new File(outer.activity.getFilesDir() + "/vpncfg.json"))) {
                throw new IOException("vpncfg.json was not replaced");
            }
            // Reads happen after close, so the parsers see the complete new file.
            MainActivity.setNetworkConfig(outer.activity, ProtectedBaseApplication.getUtils().parseNetwork(MainActivity.readConfig(outer.activity, outer.activity.getFilesDir() + "/vpncfg.json")));
            MainActivity.setServerConfig(outer.activity, ProtectedBaseApplication.getUtils().parseServer(MainActivity.readConfig(outer.activity, outer.activity.getFilesDir() + "/vpncfg.json")));
            // Reset selections to the first entries of the reloaded config.
            MainActivity.saveSelectedPosition("NETWORKPOSITION", 0);
            MainActivity.saveSelectedPosition("SERVERPOSITION", 0);
            MainActivity.refreshViews(outer.activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(outer.activity, R.style.DialogStyle);
            builder.setTitle("SUCESSFULLY UPDATED");
            builder.setIcon(R.drawable.xp_check_circle);
            builder.setMessage(Html.fromHtml("<b>Whats new?</b><br><br>" + NewUpdatePrompt.getChangelog(outer).replace("\n", "<br>")));
            builder.setPositiveButton("OK", new ConfirmNewUpdateOkListener(this));
            builder.show();
        } catch (IOException e) {
            e.printStackTrace();
        }

        dialog.dismiss();
    }
}
