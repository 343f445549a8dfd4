/*
 * Exercises the Utils that ProtectedBaseApplication provides, under Robolectric. It covers config
 * parsing and lookups, the version, payload and status-line helpers, stream copying and the
 * package check. It also covers the three dialogs and the preferences they write. Dialogs are
 * driven through Robolectric shadows, and latestDialog idles the main looper before each look so
 * that shows and dismissals have taken effect.
 */
package com.jx.tfplusvip.vpnlite.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jx.tfplusvip.vpnlite.ProtectedBaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    /**
     * A appears twice so the by-name lookup must return every match, not just the first.
     */
    private static final String CONFIG = "{\"Networks\": [{\"Name\": \"A\"}, {\"Name\": \"B\"}, {\"Name\": \"A\"}],"
            + " \"Servers\": [{\"Name\": \"S\"}, {\"Name\": \"T\"}]}";

    /**
     * Taken from the application, so the test covers the same instance the app uses.
     */
    private final Utils utils = ProtectedBaseApplication.getUtils();

    @Test
    public void parsesListsAndEntriesByName() {
        assertEquals(List.of("A", "B", "A"), utils.parseNetworkList(CONFIG));
        List<Network> networks = utils.parseNetwork(CONFIG);
        assertEquals("B", networks.get(1).getName());
        assertEquals("T", utils.parseServer(CONFIG).get(1).getName());
        // Both entries named A come back.
        assertEquals(2, utils.parseNetworkByName(CONFIG, "A").size());
        assertEquals("S", utils.parseServerByName(CONFIG, "S").get(0).getName());
        // B is at index 1; C is absent, so -1.
        assertEquals(1, utils.findPosByName("B", networks));
        assertEquals(-1, utils.findPosByName("C", networks));
    }

    @Test
    public void emptyOrMalformedConfigGivesEmptyLists() {
        // Empty text, an object without the keys, truncated JSON and a non-array value each end in
        // a JSONException, and each gives empty lists.
        for (String config : new String[] {"", "{}", "{\"Networks\": [", "{\"Servers\": 5}"}) {
            assertTrue(utils.parseNetwork(config).isEmpty());
            assertTrue(utils.parseServer(config).isEmpty());
        }
    }

    @Test
    public void versionPayloadAndStatusLine() {
        // Digits only: 1.0.5 reads as 105, and text with no digits reads as 0.
        assertEquals(105, utils.version("1.0.5"));
        assertEquals(0, utils.version("beta"));
        // Each marker is replaced where it stands: [lf] gives \n, [cr] gives \r and [crlf] gives
        // \r\n.
        assertEquals("GET / HTTP/1.1\r\nHost: a\n\r\r\n", utils.payloadStr("GET / HTTP/1.1[crlf]Host: a[lf][cr][crlf]"));
        assertTrue(utils.check("HTTP/1.1 200 OK\r\n\r\n".getBytes()));
        assertFalse(utils.check("HTTP/1.1 403 Forbidden\r\n".getBytes()));
        // The word boundary in the pattern rejects a fourth digit after 200.
        assertFalse(utils.check("HTTP/1.1 2000 OK\r\n".getBytes()));
        // The status line must begin the data, so a request line that merely contains it fails.
        assertFalse(utils.check("GET / HTTP/1.1 200\r\n".getBytes()));
    }

    @Test
    public void copyStreamCopiesAndLogsAFailedRead() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        utils.copyStream(new ByteArrayInputStream("payload".getBytes()), out);
        assertEquals("payload", out.toString());

        // InputStream's default bulk read calls read() for the first byte, so the exception comes
        // before anything is written.
        utils.copyStream(new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("reset");
            }
        }, out);
        // The failed copy adds nothing to out and throws nothing.
        assertEquals("payload", out.toString());
    }

    @Test
    public void onlyTheAppsOwnPackageIsValid() {
        Context app = RuntimeEnvironment.getApplication();
        assertTrue(utils.isValidPackage(app));
        assertFalse(utils.isValidPackage(new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return "com.example.other";
            }
        }));
    }

    private static AlertDialog latestDialog() {
        // Runs pending main-looper work, so a show, or a dismiss from a click, has happened before
        // the latest dialog is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void dialogsShowAndSaveTheirChoices() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SharedPreferences preferences = ProtectedBaseApplication.getSharedPreferences();

        utils.showAlert(activity, "Title", "Message");
        AlertDialog alert = latestDialog();
        assertEquals("Title", shadowOf(alert).getTitle().toString());
        assertEquals("Message", shadowOf(alert).getMessage().toString());
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The OK button closes the alert even though it has no listener.
        assertFalse(latestDialog().isShowing());

        utils.showSingleChoice(activity, new String[] {"one", "two", "three"}, "two");
        AlertDialog choice = latestDialog();
        // two is at index 1, so it is the checked item.
        assertEquals(1, choice.getListView().getCheckedItemPosition());
        // Clicking index 2 saves three and closes the dialog.
        shadowOf(choice).clickOnItem(2);
        assertEquals("three", preferences.getString("PAYLOAD", null));
        assertFalse(latestDialog().isShowing());

        // Seeding a username checks that the account dialog prefills its first field.
        preferences.edit().putString("USERNAME", "user").apply();
        utils.account(activity);
        AlertDialog account = latestDialog();
        LinearLayout fields = (LinearLayout) shadowOf(account).getView();
        // Child 0 is the username field and child 1 the password field, in the order account adds
        // them.
        assertEquals("user", ((EditText) fields.getChildAt(0)).getText().toString());
        ((EditText) fields.getChildAt(0)).setText("name");
        ((EditText) fields.getChildAt(1)).setText("secret");
        account.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(latestDialog().isShowing());
        // OK wrote both edited fields back to the shared preferences.
        assertEquals("name", preferences.getString("USERNAME", null));
        assertEquals("secret", preferences.getString("PASSWORD", null));
    }
}
