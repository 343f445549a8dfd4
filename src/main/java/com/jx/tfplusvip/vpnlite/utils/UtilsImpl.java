/*
 * Implements the app's Utils helpers. It reads named entries out of a JSON config, tests a reply's
 * HTTP status line and expands payload markers. It also shows dialogs that save choices into
 * ProtectedBaseApplication's shared preferences, checks connectivity and copies streams. The
 * Networks and Servers parsers all go through the private names helper, and the by-name and
 * position lookups build on their lists. The string resource getters read through the context
 * given to the constructor, while the other methods use the context or activity passed to each
 * call.
 */
package com.jx.tfplusvip.vpnlite.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.util.Log;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jx.tfplusvip.vpnlite.ProtectedBaseApplication;
import com.jx.tfplusvip.vpnlite.R;
import com.jx.tfplusvip.vpnlite.adapter.Server;
import com.securepreferences.SecurePreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

/**
 * The Utils that ProtectedBaseApplication creates with the application's context.
 */
public class UtilsImpl implements Utils {

    /**
     * Used with lookingAt, so the status line must start the data. "HTTP/1.1 200 OK" and "HTTP/2
     * 200" pass, but "HTTP/1.1 2000" fails because \b needs a non-word character right after 200.
     */
    private static final Pattern STATUS_200 = Pattern.compile("HTTP/\\d(\\.\\d)? 200\\b");

    /**
     * Only the resource getters below use this; every other method takes its context as an
     * argument.
     */
    private final Context context;

    public UtilsImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean check(byte[] data) {
        // ISO-8859-1 maps each byte to exactly one char, so any bytes decode without error and the
        // pattern sees the data byte for byte.
        return STATUS_200.matcher(new String(data, StandardCharsets.ISO_8859_1)).lookingAt();
    }

    @Override
    public String payloadStr(String str) {
        // Turns the bracketed markers into control characters, so "a[crlf]b[lf]" becomes a, CR,
        // LF, b, LF; any other bracketed text stays as written.
        return str.replace("[crlf]", "\r\n").replace("[cr]", "\r").replace("[lf]", "\n");
    }

    @Override
    public SecurePreferences getSecurePreferences(Context context) {
        return new SecurePreferences(context);
    }

    @Override
    public int version(String ver) {
        // Keeps only the ASCII digits and reads them as one number: "1.0.5" gives 105 and "beta"
        // gives 0. A digit string past int range makes parseInt throw NumberFormatException.
        String digits = ver.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }

    /** The Name of each entry of the config's list under key; empty for an empty or malformed config. */
    private static List<String> names(String json, String key) {
        List<String> names = new ArrayList<>();
        try {
            // Throws JSONException when the text is not a JSON object, or when key is missing or
            // not an array.
            JSONArray entries = new JSONObject(json).getJSONArray(key);
            for (int i = 0; i < entries.length(); i++) {
                // Order and duplicates are kept as in the config; an entry that is not an object
                // or has no Name throws.
                names.add(entries.getJSONObject(i).getString("Name"));
            }
        } catch (JSONException e) {
            // Any failure discards the names already collected, so the result is all or nothing.
            return new ArrayList<>();
        }
        return names;
    }

    @Override
    public List<String> parseNetworkList(String json) {
        return names(json, "Networks");
    }

    @Override
    public List<Network> parseNetwork(String json) {
        List<Network> networks = new ArrayList<>();
        // Built on the name list, so a malformed config gives an empty result here too.
        for (String name : parseNetworkList(json)) {
            networks.add(new Network(name));
        }
        return networks;
    }

    @Override
    public List<Network> parseNetworkByName(String json, String name) {
        List<Network> networks = new ArrayList<>();
        // Keeps every entry with that exact name, not just the first; for names A, B, A and name A
        // the result has two entries.
        for (Network network : parseNetwork(json)) {
            if (network.getName().equals(name)) {
                networks.add(network);
            }
        }
        return networks;
    }

    @Override
    public List<Server> parseServer(String json) {
        List<Server> servers = new ArrayList<>();
        // Same rules as the Networks list: config order, duplicates kept, empty on any parse
        // failure.
        for (String name : names(json, "Servers")) {
            servers.add(new Server(name));
        }
        return servers;
    }

    @Override
    public List<Server> parseServerByName(String json, String name) {
        List<Server> servers = new ArrayList<>();
        for (Server server : parseServer(json)) {
            if (server.getName().equals(name)) {
                servers.add(server);
            }
        }
        return servers;
    }

    @Override
    public int findPosByName(String name, List<Network> network) {
        // Returns the index of the first equal name, or -1 when none matches, which includes an
        // empty list.
        for (int i = 0; i < network.size(); i++) {
            if (network.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyle);
        builder.setTitle(title);
        builder.setMessage(message);
        // A null listener still closes the dialog on OK, because the dialog dismisses itself after
        // a button click.
        builder.setPositiveButton("OK", null);
        builder.show();
    }

    @Override
    public void noInternet(Activity activity) {
        showAlert(activity, "No Internet", "There is no internet connection.");
    }

    @Override
    public void showSingleChoice(Context context, final String[] array, String payload) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogStyle);
        // indexOf gives -1 when payload is not in the array, which leaves no item checked. A pick
        // saves array[which] under PAYLOAD in the application-wide preferences, not in the given
        // context's.
        builder.setSingleChoiceItems(array, Arrays.asList(array).indexOf(payload), (dialog, which) -> {
            ProtectedBaseApplication.getSharedPreferences().edit().putString("PAYLOAD", array[which]).apply();
            // Closing on the first pick means one tap both saves and dismisses.
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public void account(Activity activity) {
        SharedPreferences preferences = ProtectedBaseApplication.getSharedPreferences();
        EditText username = new EditText(activity);
        // Both fields start from the saved values, or empty when none are saved.
        username.setText(preferences.getString("USERNAME", ""));
        EditText password = new EditText(activity);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        password.setText(preferences.getString("PASSWORD", ""));
        LinearLayout fields = new LinearLayout(activity);
        fields.setOrientation(LinearLayout.VERTICAL);
        // Child 0 is the username field and child 1 the password field.
        fields.addView(username);
        fields.addView(password);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.DialogStyle);
        builder.setTitle("Account");
        builder.setView(fields);
        // Only OK saves; closing the dialog any other way leaves USERNAME and PASSWORD as they
        // were. apply writes in the background.
        builder.setPositiveButton("OK", (dialog, which) -> preferences.edit()
                .putString("USERNAME", username.getText().toString())
                .putString("PASSWORD", password.getText().toString())
                .apply());
        builder.show();
    }

    @Override
    public void logError(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which gives false.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void copyStream(InputStream input, OutputStream output) {
        // Copies in 8192-byte chunks until read returns -1. Neither stream is closed or flushed
        // here, so the caller keeps ownership of both.
        byte[] buffer = new byte[8192];
        try {
            int count;
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
        } catch (IOException e) {
            // A read or write failure ends the copy with a log entry instead of an exception;
            // bytes already written stay in output.
            logError("Utils", "copyStream: " + e);
        }
    }

    //========================GATEWAY==============
    @Override
    public String serverlinks() {
        // Each getter below reads a string resource through the constructor's context on every
        // call.
        return context.getString(R.string.serverlinks);
    }

    @Override
    public String snifflinks() {
        return context.getString(R.string.snifflinks);
    }

    @Override
    public String header() {
        return context.getString(R.string.header);
    }

    @Override
    public String remoteProxy() {
        return context.getString(R.string.remoteProxy);
    }

    @Override
    public String appnames() {
        return context.getString(R.string.appnames);
    }

    @Override
    public String apppackages() {
        return context.getString(R.string.apppackages);
    }

    @Override
    public String configss() {
        return context.getString(R.string.configss);
    }

    @Override
    public String apppasss() {
        return context.getString(R.string.apppasss);
    }

    @Override
    public boolean isValidPackage(Context context) {
        // Compares the given context's package name with the apppackages resource; any other
        // package gives false.
        return context.getPackageName().equals(apppackages());
    }
}
