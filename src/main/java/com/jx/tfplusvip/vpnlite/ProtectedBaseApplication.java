/*
 * Creates one UtilsImpl when the application starts and exposes it and the default shared
 * preferences through static getters, so any class can reach them without a Context.
 */
package com.jx.tfplusvip.vpnlite;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.jx.tfplusvip.vpnlite.utils.Utils;
import com.jx.tfplusvip.vpnlite.utils.UtilsImpl;

/**
 * The application class: keeps its instance and the Utils that the app's classes share.
 */
public class ProtectedBaseApplication extends Application {

    private static ProtectedBaseApplication instance;
    private static Utils utils;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        utils = new UtilsImpl(this);
    }

    /**
     * Returns null until onCreate has run.
     */
    public static Utils getUtils() {
        return utils;
    }

    public static SharedPreferences getSharedPreferences() {
        return PreferenceManager.getDefaultSharedPreferences(instance);
    }
}
