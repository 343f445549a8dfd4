/*
 * Declares one contract that groups the app's helpers: turning JSON text into lists of strings,
 * Network or Server values, showing dialogs from a Context or Activity, network and stream
 * helpers, and getters that take no arguments and return configuration strings. The behaviour and
 * error handling all belong to the implementing class.
 */
package com.jx.tfplusvip.vpnlite.utils;

import android.app.Activity;
import android.content.Context;

import com.jx.tfplusvip.vpnlite.adapter.Server;
import com.securepreferences.SecurePreferences;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface Utils {


    boolean check(byte[] data);

    String payloadStr(String str);

    SecurePreferences getSecurePreferences(Context context);

    int version(String ver);


    List<String> parseNetworkList(String json);

    List<Network> parseNetwork(String json);

    List<Network> parseNetworkByName(String json, String name);

    List<Server> parseServer(String json);

    List<Server> parseServerByName(String json, String name);

    int findPosByName(String name, List<Network> network);


    void showAlert(Context context, String title, String message);

    void noInternet(Activity activity);

    void showSingleChoice(Context context,
                          final String[] array,
                          String payload);

    void account(Activity activity);

    void logError(String tag, String msg);





    boolean isNetworkAvailable(Context context);

    /**
     * It declares no checked exception, so an implementation must handle any IOException from
     * either stream itself.
     */
    void copyStream(InputStream input, OutputStream output);



    //========================GATEWAY==============
    String serverlinks();

    String snifflinks();

    String header();

    String remoteProxy();

    String appnames();

    String apppackages();

    String configss();

    String apppasss();

    boolean isValidPackage(Context context);


}
