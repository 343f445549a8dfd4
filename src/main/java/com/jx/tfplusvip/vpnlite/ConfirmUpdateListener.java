package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Confirm handler for the update prompt UpdatePrompt. It saves the new config, reloads
 * network and server lists from it, then shows the changelog.
 */
class ConfirmUpdateListener implements DialogInterface.OnClickListener {

    final UpdatePrompt outer;

    ConfirmUpdateListener(UpdatePrompt parent) {
        super();
        this.outer = parent;
    }

    public void onClick(DialogInterface dialog, int which) {
        try {
            // The new config is written whole to vpncfg.json.tmp, then renamed over vpncfg.json, so
            // the old config is replaced, not appended to, and a failed write leaves it in place.
            try (FileWriter fileWriter = new FileWriter(this.outer.activity.getFilesDir() + "/vpncfg.json.tmp")) {
                fileWriter.write(UpdatePrompt.getConfigText(this.outer));
                fileWriter.flush();
            }
            if (!new File(this.outer.activity.getFilesDir() + "/vpncfg.json.tmp").renameTo(new File(this.outer.activity.getFilesDir() + "/vpncfg.json"))) {
                throw new IOException("vpncfg.json was not replaced");
            }
            // Both parsers reread the file just written, so it must be flushed and closed first.
            MainActivity.setNetworkConfig(this.outer.activity, ProtectedBaseApplication.getUtils().parseNetwork(MainActivity.readConfig(this.outer.activity, this.outer.activity.getFilesDir() + "/vpncfg.json")));
            MainActivity.setServerConfig(this.outer.activity, ProtectedBaseApplication.getUtils().parseServer(MainActivity.readConfig(this.outer.activity, this.outer.activity.getFilesDir() + "/vpncfg.json")));
            // Reset selections to the first entries of the reloaded config.
            MainActivity.saveSelectedPosition("NETWORKPOSITION", 0);
            MainActivity.saveSelectedPosition("SERVERPOSITION", 0);
            MainActivity.refreshViews(this.outer.activity);
            AlertDialog.Builder builder = new AlertDialog.Builder(this.outer.activity, R.style.DialogStyle);
            builder.setTitle("SUCESSFULLY UPDATED");
            builder.setIcon(R.drawable.xp_check_circle);
            builder.setMessage(Html.fromHtml("<b>Whats new?</b><br><br>" + UpdatePrompt.getChangelog(this.outer).replace("\n", "<br>")));
            builder.setPositiveButton("OK", new ConfirmUpdateOkListener(this));
            builder.show();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The prompt closes on both success and failure.
        dialog.dismiss();
    }
}
