/*
 * Drives MainActivity through Robolectric against vpncfg.json in the app's files directory and
 * stubs/vpncfg.json read from the working directory. start() joins the update thread and idles the
 * main looper, so any prompt is showing when a test looks. The tests expect the remote config to
 * match the stub file: the same release notes, Network One/Two and Server One/Two, and a version
 * above 1.0.0.
 */
package com.jx.tfplusvip.vpnlite;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Version 1.0.0 reads as 100, below the remote version, so starting with this config brings up
     * the prompt.
     */
    private static final String OLD_CONFIG = "{\"Version\": \"1.0.0\", \"ReleaseNotes\": \"old\","
            + " \"Networks\": [{\"Name\": \"N1\"}, {\"Name\": \"N2\"}], \"Servers\": [{\"Name\": \"S1\"}, {\"Name\": \"S2\"}]}";

    /**
     * This is the same path MainActivity reads in onCreate.
     */
    private final File config = new File(RuntimeEnvironment.getApplication().getFilesDir(), "vpncfg.json");

    private static String stubConfig() throws Exception {
        return new String(Files.readAllBytes(Paths.get("stubs/vpncfg.json")), StandardCharsets.UTF_8);
    }

    private void saveConfig(String text) throws Exception {
        Files.write(config.toPath(), text.getBytes(StandardCharsets.UTF_8));
    }

    /** Starts MainActivity as Android does and waits for its update check. */
    private static MainActivity start() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.updateCheck.join();
        // The prompt is posted from the update thread, so the looper is idled only after the join.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Checks the exact item texts in order and the selected index.
     */
    private static void assertList(MainActivity activity, int id, int selected, String... names) {
        Spinner spinner = activity.findViewById(id);
        String[] shown = new String[spinner.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = (String) spinner.getItemAtPosition(i);
        }
        assertArrayEquals(names, shown);
        assertEquals(selected, spinner.getSelectedItemPosition());
    }

    private static AlertDialog shownDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsSavedListsWithSavedPositionsAndHidesLoadingView() throws Exception {
        saveConfig(stubConfig());
        MainActivity.saveSelectedPosition("NETWORKPOSITION", 1);
        MainActivity.saveSelectedPosition("SERVERPOSITION", 1);

        MainActivity activity = start();
        // Advances the clock so the fade-out finishes and its listener runs; the test expects the
        // view GONE with alpha back at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertList(activity, R.id.networkSpinner, 1, "Network One", "Network Two");
        assertList(activity, R.id.serverSpinner, 1, "Server One", "Server Two");
        View loadingView = activity.findViewById(R.id.loadingView);
        assertEquals(View.GONE, loadingView.getVisibility());
        assertEquals(1f, loadingView.getAlpha(), 0f);
    }

    @Test
    public void chosenPositionsAreSelectedAgainAfterRestart() throws Exception {
        saveConfig(OLD_CONFIG);
        MainActivity activity = start();
        ((Spinner) activity.findViewById(R.id.networkSpinner)).setSelection(1);
        ((Spinner) activity.findViewById(R.id.serverSpinner)).setSelection(1);
        // Idling lets the spinners deliver onItemSelected, which is what saves the positions.
        shadowOf(Looper.getMainLooper()).idle();

        MainActivity restarted = start();
        assertList(restarted, R.id.networkSpinner, 1, "N1", "N2");
        assertList(restarted, R.id.serverSpinner, 1, "S1", "S2");
    }

    @Test
    public void updateCheckPromptsOnlyForNewerVersion() throws Exception {
        // Without a saved file readConfig gives "{}", whose version reads as 0, so the remote
        // config prompts.
        start();
        AlertDialog prompt = shownDialog();
        assertEquals("NEW CONFIG AVAILABLE", shadowOf(prompt).getTitle().toString());
        assertEquals("Two new networks\nTwo new servers", shadowOf(prompt).getMessage().toString());
        prompt.dismiss();

        // With the stub saved, the saved and remote versions are equal, so no prompt appears.
        saveConfig(stubConfig());
        start();
        assertNull(shownDialog());
    }

    @Test
    public void updateReplacesConfigReloadsListsAndShowsReleaseNotes() throws Exception {
        saveConfig(OLD_CONFIG);
        MainActivity.saveSelectedPosition("NETWORKPOSITION", 1);
        MainActivity.saveSelectedPosition("SERVERPOSITION", 1);
        MainActivity activity = start();

        // The test expects UPDATE to write the remote text over the saved file.
        click(shownDialog(), DialogInterface.BUTTON_POSITIVE);

        assertEquals(stubConfig(), new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        // After the update both spinners are back at position 0, although 1 was saved beforehand.
        assertList(activity, R.id.networkSpinner, 0, "Network One", "Network Two");
        assertList(activity, R.id.serverSpinner, 0, "Server One", "Server Two");
        AlertDialog done = shownDialog();
        assertEquals("SUCESSFULLY UPDATED", shadowOf(done).getTitle().toString());
        assertTrue(shadowOf(done).getMessage().toString().contains("Two new networks\nTwo new servers"));
        click(done, DialogInterface.BUTTON_POSITIVE);
        assertNull(shownDialog());
    }

    @Test
    public void cancelAndLaterCloseThePromptAndKeepTheConfig() throws Exception {
        // Each round restarts with the old config, so both buttons face the same prompt.
        for (int button : new int[] {DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL}) {
            saveConfig(OLD_CONFIG);
            start();
            click(shownDialog(), button);
            assertNull(shownDialog());
            assertEquals(OLD_CONFIG, new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8));
        }
    }
}
