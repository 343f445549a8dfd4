/*
 * Stand-in for the SecurePreferences library: it and the library it needs are AARs that Maven
 * can't use. Only the constructor that Utils.getSecurePreferences calls.
 */
package com.securepreferences;

import android.content.Context;

public class SecurePreferences {

    public SecurePreferences(Context context) {
    }
}
