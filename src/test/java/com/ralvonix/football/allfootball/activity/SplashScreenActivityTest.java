/*
 * Checks the splash screen's startup against the served feed. The splash keeps one device id
 * across launches, reports each launch, stores the server's settings, resets the ad counters and
 * later opens the schedule screen. When offline it shows an alert and stays. The delayed hand-off
 * is waited for in real time through the next helper.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import app.football.util.FootballHelper;
import feed.FeedRule;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /**
     * Each test gets new instances, and the helper reads and writes the same preferences the
     * splash screen uses.
     */
    Context context = RuntimeEnvironment.getApplication();
    FootballHelper prefs = new FootballHelper();

    /**
     * Polls for a started activity up to 100 times, 100 ms apart (about ten seconds), and returns
     * null if none appears. It is static so the schedule test can start from the splash screen's
     * intent.
     */
    static Intent next(SplashScreenActivity splash) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) Thread.sleep(100);
        return next;
    }

    @Test
    public void splashKeepsItsDeviceIdPingsResetsAdsAndOpensTheScheduleAfterItsDelay() throws Exception {
        // Non-default ad values are saved first so the asserts below can see the splash reset
        // them.
        prefs.savePreference(context, "IADD_COUNT", "7");
        prefs.savePreference(context, "IS_ADD_SHOW", "Y");
        long start = System.currentTimeMillis();
        SplashScreenActivity first = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // Read between the two launches, so the second launch must reuse this id rather than make
        // a new one.
        String id = prefs.loadPreference(context, "DEVICE_ID");
        SplashScreenActivity second = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, prefs.loadPreference(context, "DEVICE_ID"));
        // One id with a count of 2, one for each launch.
        assertEquals("deviceId|count\n" + id + "|2\n", Files.readString(feed.data.resolve("installs.txt")));
        // The server's settings are stored as a single joined string under this key.
        assertEquals("CurrentVersion:::1NSSAVersionChangeCheck:::N", prefs.loadPreference(context, "KeyValPair_003"));
        assertEquals("0", prefs.loadPreference(context, "IADD_COUNT"));
        assertEquals("N", prefs.loadPreference(context, "IS_ADD_SHOW"));
        assertNotNull(prefs.loadPreference(context, "Last_InterstitialAd_Time"));

        Intent schedule = next(first);
        // At least three seconds must pass between building the first splash and its schedule
        // intent.
        assertTrue(System.currentTimeMillis() - start >= 3000);
        assertEquals(FootballScheduleActivity.class.getName(), schedule.getComponent().getClassName());
        assertEquals("ADAPTER_TYPE_SPINNER_TODAY", schedule.getStringExtra("ADAPTER_TYPE"));
        // The second launch hands off as well, and both splash screens finish themselves.
        assertNotNull(next(second));
        assertTrue(first.isFinishing() && second.isFinishing());
    }

    @Test
    public void offlineSplashShowsTheAlertAndStays() throws Exception {
        // A null active network is how the test makes the app see no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertEquals("You Are NOT Online! Please Check Your Internet Connectivity!",
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // Waits past the hand-off delay and then runs posted work, so a hand-off scheduled anyway
        // would show up here.
        Thread.sleep(3500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(false, splash.isFinishing());
        // No launch report was sent, so the served install file was never created.
        assertEquals(false, Files.exists(feed.data.resolve("installs.txt")));
    }
}
