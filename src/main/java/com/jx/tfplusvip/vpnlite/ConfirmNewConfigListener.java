/*
 * Applies a newly offered VPN config when the user confirms. The config text from NewConfigPrompt
 * is saved as vpncfg.json in the app's files directory. Network and server settings are then
 * reparsed from that file, both selections are reset to the first entry, and the views are
 * refreshed. A success dialog then shows the changelog, and ConfirmNewConfigOkListener handles its
 * OK button.
 */
package com.jx.tfplusvip.vpnlite;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

class ConfirmNewConfigListener implements DialogInterface.OnClickListener {

    final NewConfigPrompt outer;

    ConfirmNewConfigListener(NewConfigPrompt outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        try {

            // Written whole to vpncfg.json.tmp, then renamed over vpncfg.json, so a failed write
            // leaves the old config in place.
            try (FileWriter fileWriter = new FileWriter(outer.activity.getFilesDir() + "/vpncfg.json.tmp")) {

                fileWriter.write(NewConfigPrompt.getConfigText(outer));
                fileWriter.flush();
            }
            // renameTo reports failure by returning false, not by throwing. This check turns that
            // into an IOException, which skips the reload and the success dialog.
            if (!new File(outer.activity.getFilesDir() + "/vpncfg.json.tmp").renameTo(new File(outer.activity.getFilesDir() + "/vpncfg.json"))) {
                throw new IOException("vpncfg.json was not replaced");
            }


            MainActivity.setNetworkConfig(outer.activity, ProtectedBaseApplication.getUtils().parseNetwork(MainActivity.readConfig(outer.activity, outer.activity.getFilesDir() + "/vpncfg.json")));
            MainActivity.setServerConfig(outer.activity, ProtectedBaseApplication.getUtils().parseServer(MainActivity.readConfig(outer.activity, outer.activity.getFilesDir() + "/vpncfg.json")));

            // Both saved positions go back to index 0. The reparsed lists can differ from the old
            // ones, so earlier positions may no longer fit.
            MainActivity.saveSelectedPosition("NETWORKPOSITION", 0);
            MainActivity.saveSelectedPosition("SERVERPOSITION", 0);


            MainActivity.refreshViews(outer.activity);

            AlertDialog.Builder builder = new AlertDialog.Builder(outer.activity, R.style.DialogStyle);
            builder.setTitle("SUCESSFULLY UPDATED");
            builder.setIcon(R.drawable.xp_check_circle);
            // Html.fromHtml ignores plain newlines, so each one becomes a <br> tag to keep the
            // changelog's line breaks.
            builder.setMessage(Html.fromHtml("<b>Whats new?</b><br><br>" + NewConfigPrompt.getChangelog(outer).replace("\n", "<br>")));
            builder.setPositiveButton("OK", new ConfirmNewConfigOkListener(this));
            builder.show();

        } catch (IOException e) {
            // On failure only the stack trace is printed. The prompt below is still dismissed
            // either way.
            e.printStackTrace();
        }



        dialog.dismiss();
    }
}
