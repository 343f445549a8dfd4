/*
 * Loads vpncfg.json from the app's files directory, parses it into a network list and a server
 * list, fills one spinner with each list and restores each spinner's saved position. It then fades
 * out a loading view and starts a background thread that fetches a remote config and offers it
 * through NewConfigPrompt when its Version is higher. Spinner selections are written back under
 * NETWORKPOSITION or SERVERPOSITION. The prompt's confirm handler reuses the static setters,
 * readConfig, saveSelectedPosition and refreshViews to reload after an update. Both setters must
 * run before refreshViews, because it iterates both lists.
 */
package com.jx.tfplusvip.vpnlite;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.jx.tfplusvip.vpnlite.adapter.Server;
import com.jx.tfplusvip.vpnlite.utils.Network;
import com.jx.tfplusvip.vpnlite.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * The launcher screen: the network list and the server list of vpncfg.json, and the update check.
 */
public class MainActivity extends Activity implements AdapterView.OnItemSelectedListener {

    private List<Network> networks;
    private List<Server> servers;
    private Spinner networkSpinner;
    private Spinner serverSpinner;
    Thread updateCheck;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        networkSpinner = findViewById(R.id.networkSpinner);
        serverSpinner = findViewById(R.id.serverSpinner);
        View loadingView = findViewById(R.id.loadingView);

        // The text is read once and used for both parses and for the version check, so all three
        // see the same file contents.
        String config = readConfig(this, getFilesDir() + "/vpncfg.json");
        setNetworkConfig(this, ProtectedBaseApplication.getUtils().parseNetwork(config));
        setServerConfig(this, ProtectedBaseApplication.getUtils().parseServer(config));
        refreshViews(this);
        networkSpinner.setOnItemSelectedListener(this);
        serverSpinner.setOnItemSelectedListener(this);
        // The fade starts on its own. At its end HideLoadingViewListener hides the view and
        // restores its alpha.
        loadingView.animate().alpha(0f).setListener(new HideLoadingViewListener(this, loadingView));

        // The lambda captures the startup text, so the version comparison uses the config as it
        // was when the screen was created.
        updateCheck = new Thread(() -> checkUpdate(config));
        updateCheck.start();
    }

    /** Off the main thread: reads the config that configss() names and offers it when it is newer. */
    private void checkUpdate(String savedConfig) {
        Utils utils = ProtectedBaseApplication.getUtils();
        try (InputStream input = new URL(utils.configss()).openStream()) {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            utils.copyStream(input, output);
            String configText = output.toString("UTF-8");
            JSONObject update = new JSONObject(configText);
            // Only a strictly higher remote version offers an update. Equal versions do nothing.
            if (utils.version(update.optString("Version")) > utils.version(new JSONObject(savedConfig).optString("Version"))) {
                // The dialog has to be built on the UI thread. The downloaded text is passed
                // whole, so confirming writes exactly what was fetched.
                runOnUiThread(() -> new NewConfigPrompt(this, configText, update.optString("ReleaseNotes")).show());
            }
        } catch (IOException | JSONException e) {
            // A network or parse failure is only logged, and no prompt appears.
            utils.logError("MainActivity", "Update check failed: " + e);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Any parent other than networkSpinner is treated as the server spinner.
        saveSelectedPosition(parent == networkSpinner ? "NETWORKPOSITION" : "SERVERPOSITION", position);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    static void setNetworkConfig(MainActivity activity, List<Network> networks) {
        activity.networks = networks;
    }

    static void setServerConfig(MainActivity activity, List<Server> servers) {
        activity.servers = servers;
    }

    /** The file's text, or an empty config when there is no file yet. */
    static String readConfig(MainActivity activity, String path) {
        try {
            return new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // Any IOException, including a file that does not exist yet, yields an empty JSON
            // object instead of an error.
            return "{}";
        }
    }

    static void saveSelectedPosition(String key, int position) {
        // apply() commits the change in memory at once and writes it to disk in the background.
        ProtectedBaseApplication.getSharedPreferences().edit().putInt(key, position).apply();
    }

    static void refreshViews(MainActivity activity) {
        List<String> networkNames = new ArrayList<>();
        for (Network network : activity.networks) {
            networkNames.add(network.getName());
        }
        List<String> serverNames = new ArrayList<>();
        for (Server server : activity.servers) {
            serverNames.add(server.getName());
        }
        showList(activity, activity.networkSpinner, networkNames, "NETWORKPOSITION");
        showList(activity, activity.serverSpinner, serverNames, "SERVERPOSITION");
    }

    private static void showList(MainActivity activity, Spinner spinner, List<String> names, String positionKey) {
        spinner.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, names));
        // When no position has been saved yet, the first entry is selected.
        spinner.setSelection(ProtectedBaseApplication.getSharedPreferences().getInt(positionKey, 0));
    }
}
