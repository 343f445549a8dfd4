/*
 * Starts MainActivity under Robolectric, waits for its update-check thread and drains the main
 * looper so a posted prompt is showing. It then prints each spinner's items with the selected one
 * starred, plus the title and message of any open dialog, and asserts nothing.
 */
package com.jx.tfplusvip.vpnlite;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric starts the app as Android does and this prints what the screen holds.
 * Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Join first, then idle: the prompt is posted from the update thread, so idling earlier
        // would miss it.
        activity.updateCheck.join();
        shadowOf(Looper.getMainLooper()).idle();

        print("Networks", activity.findViewById(R.id.networkSpinner));
        print("Servers", activity.findViewById(R.id.serverSpinner));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog: " + shadowOf(dialog).getTitle());
            System.out.println(shadowOf(dialog).getMessage());
        }
    }

    private static void print(String label, Spinner spinner) {
        System.out.println(label + ":");
        for (int i = 0; i < spinner.getCount(); i++) {
            System.out.println((i == spinner.getSelectedItemPosition() ? " * " : "   ") + spinner.getItemAtPosition(i));
        }
    }
}
