/*
 * Drives MainActivity through Robolectric to check launch, opening and closing a topic, the rate
 * dialog on back, the remote config fetch, and the banner in topic pages. Each test builds its own
 * activity with start and taps contents rows by title through open. The main looper is idled after
 * every action so that posted page loads and dialog work finish before asserting. Preferences live
 * in the shared test application, so tests write what they rely on with commit before starting.
 */
package com.dravevo.math.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;

import app.syllabus.SyllabusCatalog;

import com.dravevo.math.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;

    @Before
    public void noTopicOpen() {
        // currentItem is static, so a topic left open by an earlier test would otherwise carry
        // over into the next activity.
        MainActivity.currentItem = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void start() {
        this.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    private void open(String title) {
        // Walks the catalogue until the title matches; an unknown title runs off the end with
        // IndexOutOfBoundsException.
        for (int i = 0; ; i++) {
            if (SyllabusCatalog.entries.get(i).title.equals(title)) {
                // Clicks as a tap would, through the list's item-click listener, with the row's
                // position also used as its id.
                this.activity.contentView.performItemClick(null, i, i);
                idle();
                return;
            }
        }
    }

    private String html() {
        // The data of the last loadDataWithBaseURL call on the topic view, as Robolectric's
        // WebView shadow recorded it.
        return shadowOf(this.activity.htmlView).getLastLoadDataWithBaseURL().data;
    }

    private void assertContents() {
        assertEquals(this.activity.getString(R.string.app_name), this.activity.headerView.getText().toString());
        assertEquals(View.VISIBLE, this.activity.contentView.getVisibility());
        assertEquals(View.GONE, this.activity.htmlView.getVisibility());
        assertEquals(View.GONE, this.activity.bottomBar.getVisibility());
    }

    /** Waits until the config fetch that onCreate started is done, and its result delivered. */
    private static void finishConfigFetch() throws Exception {
        // SERIAL_EXECUTOR runs queued tasks one at a time in order, so this empty task finishes
        // only after the fetch queued before it; idling then delivers onPostExecute.
        FutureTask<Void> after = new FutureTask<Void>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // Throws if the fetch has not ended within 20 seconds.
        after.get(20, TimeUnit.SECONDS);
        idle();
    }

    @Test
    public void launchShowsContents() {
        start();
        assertContents();
        // One row per catalogue entry, 57 in all.
        assertEquals(57, this.activity.contentView.getCount());
        // Launch records a first-start time.
        assertNotEquals(0L, prefs("dravevo_mathru_prefs").getLong("first_start", 0L));
    }

    @Test
    public void openingTopicShowsItsPages() {
        start();
        open("Логарифмы");
        assertEquals("Логарифмы", this.activity.headerView.getText().toString());
        assertEquals(View.GONE, this.activity.contentView.getVisibility());
        assertEquals(View.VISIBLE, this.activity.bottomBar.getVisibility());
        // Pages load with the asset folder as their base, as HtmlLoadTask does.
        assertEquals("file:///android_asset/", shadowOf(this.activity.htmlView).getLastLoadDataWithBaseURL().baseUrl);
        String html = html();
        // Splitting on the tag and subtracting one counts the tags: three pages, with images 0023
        // to 0025.
        assertEquals(3, html.split("<img").length - 1);
        assertTrue(html.contains("src=\"0023.png\"") && html.contains("src=\"0024.png\"") && html.contains("src=\"0025.png\""));
    }

    @Test
    public void backOrBarButtonClosesTopic() {
        start();
        open("Пропорции");
        // Back closes the open topic and clears currentItem; the bar's button must do the same.
        this.activity.onBackPressed();
        idle();
        assertContents();
        assertNull(MainActivity.currentItem);
        open("Пропорции");
        this.activity.bottomBar.button.performClick();
        idle();
        assertContents();
    }

    @Test
    public void rateDialogButtons() {
        int[] buttons = {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEUTRAL, AlertDialog.BUTTON_NEGATIVE};
        // Expected app_rated for each button in the same order: rating and never-asking store 1,
        // while asking later leaves 0.
        int[] rated = {1, 0, 1};
        for (int i = 0; i < 3; i++) {
            // Reset before each launch so that back on the contents shows the dialog again; commit
            // writes synchronously.
            prefs("dravevo_mathru_prefs").edit().putInt("app_rated", 0).commit();
            start();
            this.activity.onBackPressed();
            idle();
            ShadowAlertDialog.getLatestAlertDialog().getButton(buttons[i]).performClick();
            idle();
            assertEquals(rated[i], prefs("dravevo_mathru_prefs").getInt("app_rated", 0));
            // Only the positive button opens the store page and keeps the activity running; the
            // other two finish it without starting anything.
            Intent store = shadowOf(this.activity).getNextStartedActivity();
            if (i == 0) {
                assertEquals("market://details?id=com.dravevo.math", store.getDataString());
                assertFalse(this.activity.isFinishing());
            } else {
                assertNull(store);
                assertTrue(this.activity.isFinishing());
            }
        }
    }

    @Test
    public void backLeavesOnceRated() {
        prefs("dravevo_mathru_prefs").edit().putInt("app_rated", 1).commit();
        start();
        this.activity.onBackPressed();
        idle();
        // When the app is already rated, back finishes at once and no dialog is created.
        assertTrue(this.activity.isFinishing());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void configFetchStoresValuesAndEnablesBanner() throws Exception {
        URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.config_url));
        // Serves the config on loopback at the port and path from config_url, so that setting
        // needs an explicit port for the server to bind.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> {
            byte[] body = "{\"showParagraph\": 1, \"pageSize\": 0}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            start();
            // The server must stay up until the fetch is done, which is why it stops only
            // afterwards.
            finishConfigFetch();
        } finally {
            server.stop(0);
        }
        assertEquals(1, prefs("study_config").getInt("showParagraph", -1));
        assertEquals(0, prefs("study_config").getInt("pageSize", -1));
        open("Пропорции");
        // With the fetched values stored, the topic page should carry exactly one uainfo link.
        assertEquals(1, html().split("href=\"uainfo\"").length - 1);
    }

    @Test
    public void unreachableConfigServerChangesNothing() throws Exception {
        // No server is started here, so the fetch fails and these earlier values must survive.
        prefs("study_config").edit().putInt("showParagraph", 1).putInt("pageSize", 5).commit();
        start();
        finishConfigFetch();
        assertEquals(1, prefs("study_config").getInt("showParagraph", -1));
        assertEquals(5, prefs("study_config").getInt("pageSize", -1));
    }

    @Test
    public void bannerOnlyWhenEnabledAndDaysPassed() {
        start();
        // 86400000 ms is one day, so this time lies four days back.
        long fourDaysAgo = System.currentTimeMillis() - 4 * 86400000L;
        // Each case holds the stored showParagraph, the stored first-start time, and whether the
        // banner link with its info image should appear.
        Object[][] cases = {
            {1, fourDaysAgo, true},
            {0, fourDaysAgo, false},
            {1, System.currentTimeMillis(), false},
        };
        for (Object[] c : cases) {
            prefs("study_config").edit().putInt("showParagraph", (Integer) c[0]).commit();
            prefs("dravevo_mathru_prefs").edit().putLong("first_start", (Long) c[1]).commit();
            open("Пропорции");
            assertEquals(c[2], html().contains("<a href=\"uainfo\"><img src=\"info"));
            // Closing the topic lets the next case open it afresh with the new settings.
            this.activity.onBackPressed();
            idle();
        }
    }
}
