/*
 * Starts the splash activity, waits for the activity it launches, and builds the schedule screen
 * from that intent. It then prints the screen's action-bar title, tabs, both spinners and every
 * match row to standard output. Selected tabs and spinner items are shown in brackets.
 */
package com.ralvonix.football.allfootball;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Adapter;
import android.widget.Spinner;

import app.model.FootballMatch;
import com.google.android.material.tabs.TabLayout;
import com.ralvonix.football.allfootball.activity.FootballScheduleActivity;
import com.ralvonix.football.allfootball.activity.SplashScreenActivity;
import feed.FeedRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (README "Start"): the launcher's part of a phone under Robolectric. It opens the
 * splash screen on the feed stand-in's sample data, follows it to the schedule and prints that screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void start() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Stays null if the splash starts nothing within the wait.
        Intent next = null;
        // the splash moves on from its own thread after its delay
        for (int i = 0; i < 100 && (next = shadowOf(splash).getNextStartedActivity()) == null; i++) Thread.sleep(100);
        FootballScheduleActivity screen = Robolectric.buildActivity(FootballScheduleActivity.class, next).setup().get();
        // Lets any loading posted during setup finish before the screen is read.
        shadowOf(Looper.getMainLooper()).idle();

        StringBuilder text = new StringBuilder("\n=== ").append(screen.getSupportActionBar().getTitle()).append(" ===\nTabs:");
        for (int i = 0; i < screen.tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = screen.tabLayout.getTabAt(i);
            text.append(tab.isSelected() ? " [" + tab.getText() + "]" : " " + tab.getText());
        }
        // spinner2 is printed before spinner1, and a bar separates them.
        text.append("\nSpinners:").append(items(screen.spinner2)).append(" |").append(items(screen.spinner1)).append("\nMatches:");
        Adapter rows = screen.listView.getAdapter();
        // When no adapter is set, no match lines are printed.
        for (int i = 0; rows != null && i < rows.getCount(); i++) {
            FootballMatch m = (FootballMatch) rows.getItem(i);
            // Each row joins game, local time, teams, stadium and date with two spaces.
            text.append("\n  ").append(String.join("  ", m.gameName, m.localTime, m.homeTeam + " v " + m.awayTeam, m.stadium, m.matchDate));
        }
        System.out.println(text.append("\n"));
    }

    /**
     * Lists a spinner's items, each after a space and the selected one in brackets; the result is
     * empty when the spinner has no adapter.
     */
    private static String items(Spinner spinner) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            Object item = spinner.getAdapter().getItem(i);
            text.append(i == spinner.getSelectedItemPosition() ? " [" + item + "]" : " " + item);
        }
        return text.toString();
    }
}
