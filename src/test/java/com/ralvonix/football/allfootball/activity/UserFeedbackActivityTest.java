/*
 * Tests the feedback form on both screens that show it, opening each with the intent the drawer's
 * feedback item starts. It checks what the form sends to the feed and how the form resets
 * afterwards. A second test covers the offline path. The same intent opens both activity classes,
 * and the feed's file gathers one line per send.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import java.nio.file.Files;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /** Both feedback screens show the server's message; send posts email and text, clears both fields and thanks the user. */
    @Test
    public void feedbackIsShownAndSent() throws Exception {
        // Set up without idling, because only the intent started by the drawer item is needed.
        FootballScheduleActivity home = Robolectric.buildActivity(FootballScheduleActivity.class).setup().get();
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.user_feedback));
        Intent opened = shadowOf(home).getNextStartedActivity();
        // Both classes get the same intent, so both read the same message key from it.
        for (Class<? extends Activity> screen : List.of(ActivityAboutUsNew.class, UserFeedbackActivity.class)) {
            Activity activity = Robolectric.buildActivity(screen, opened).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Tell us what you think of the app.", ((TextView) activity.findViewById(R.id.tvOurFeedbackMsg)).getText().toString());
            EditText email = activity.findViewById(R.id.editTextEmail), text = activity.findViewById(R.id.editTextFeedback);
            email.setText("fan@mail.example");
            text.setText("Great");
            activity.findViewById(R.id.btnFeedback).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // Joining both field texts checks in one assert that both fields were cleared.
            assertEquals("", email.getText().toString() + text.getText());
            assertEquals("Thank You for your Feedback !!!", ShadowToast.getTextOfLatestToast());
        }
        // One identical line is expected per screen, in send order.
        assertEquals("data_type=user_feedback###1###fan@mail.example###Great\n".repeat(2), Files.readString(feed.data.resolve("feedback.txt")));
    }

    /** Offline, the feedback screen says so and requests nothing. */
    @Test
    public void offlineShowsToastAndSendsNoRequest() {
        Context context = RuntimeEnvironment.getApplication();
        // The network is dropped before the screen is built, so the startup check already sees it
        // offline.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        UserFeedbackActivity activity = Robolectric.buildActivity(UserFeedbackActivity.class,
                new Intent().putExtra("HTML_KEY", "user_feedback_msg")).setup().get();
        assertEquals("You Are NOT Online! Please Check Your Internet Connectivity!", ShadowToast.getTextOfLatestToast());
        // When offline the screen leaves its htmlUrl field unset.
        assertNull(activity.htmlUrl);
    }
}
