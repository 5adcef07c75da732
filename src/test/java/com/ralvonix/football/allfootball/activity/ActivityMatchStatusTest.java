/*
 * Drives the match-status screen the way a user reaches it. A schedule screen is built but not
 * shown, its game-details and schedule requests fill a detached list, and a tap on a row's link
 * records the intent that starts the match-status screen. The checks flatten the second and third
 * tab rows and the drawn list rows into one string, so one assert covers what a tab shows.
 * Selecting a top-row tab idles the looper before reading again.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.football.util.FootballHelper;
import app.loader.ServerRequestTask;
import app.model.FootballMatch;
import app.model.PlayerInfo;
import app.model.PointTableRow;
import com.google.android.material.tabs.TabLayout;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityMatchStatusTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /**
     * Replaced on each openFrom call, so later helpers always read the screen opened last.
     */
    private ActivityMatchStatus screen;

    /**
     * Runs every task queued on the main looper, so list and tab changes that follow a request or
     * a tap are in place before the next read.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen from a link of today's LIGA schedule row, as the schedule screen shows it. */
    private void openFrom(int link) {
        // Only built, not set up, so the screen's own lifecycle never starts. The game-details
        // request runs by hand first, and it must finish before the schedule request, which is
        // given the screen's matchMap.
        FootballScheduleActivity schedule = Robolectric.buildActivity(FootballScheduleActivity.class).get();
        schedule.new GameDetailsTask(schedule, "http://pitchline.example/PitchlineSB/game_details?appId=1").execute(new String[] {""});
        idle();
        // A list attached to no window is enough, because its row is drawn straight from the
        // adapter.
        ListView rows = new ListView(schedule);
        new ServerRequestTask(schedule, new FootballHelper().buildScheduleUrl("1", "1", "Today", "LIGA"), rows,
                "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", new HashMap<>(), schedule.matchMap).execute();
        idle();
        // Draws the first row and clicks the chosen link on it; the schedule shadow records the
        // intent, which then builds the match-status screen.
        rows.getAdapter().getView(0, null, rows).findViewById(link).performClick();
        screen = Robolectric.buildActivity(ActivityMatchStatus.class, shadowOf(schedule).getNextStartedActivity()).setup().get();
        idle();
    }

    /**
     * A hidden row gives an empty string because the visibility test fails before the first tab.
     * For example, with the second row showing "2026" and the third hidden, shown begins "2026||".
     */
    private static String tabs(TabLayout row) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; row.getVisibility() == View.VISIBLE && i < row.getTabCount(); i++)
            text.append(i == 0 ? "" : ",").append(row.getTabAt(i).getText());
        return text.toString();
    }

    /** The second and third tab rows, then the list's rows (each drawn) by their team, club, player or name. */
    private String shown() {
        ListAdapter list = screen.listView.getAdapter();
        StringBuilder text = new StringBuilder(tabs(screen.tabLayoutSecond) + "|" + tabs(screen.tabLayoutThird) + "|");
        for (int i = 0; i < list.getCount(); i++) {
            // Each row is drawn before it is read, so a fault while binding any row fails the test
            // even though the view is discarded.
            list.getView(i, null, screen.listView);
            Object o = list.getItem(i);
            // Table rows join club and player and then strip "null", so whichever one is unset
            // drops out. For example, club "Sierra CF" with no player gives "Sierra CFnull", which
            // becomes "Sierra CF". Items of any other type go in through their toString.
            text.append(i == 0 ? "" : ",").append(o instanceof FootballMatch ? ((FootballMatch) o).homeTeam
                    : o instanceof PlayerInfo ? ((PlayerInfo) o).stats
                    : o instanceof PointTableRow ? (((PointTableRow) o).clubName + ((PointTableRow) o).player).replace("null", "") : o);
        }
        return text.toString();
    }

    /**
     * Selects every tab whose label equals the text; with no match nothing changes and the current
     * lists are read again.
     */
    private String select(String tab) {
        for (int i = 0; i < screen.tabLayout.getTabCount(); i++)
            if (tab.equals(screen.tabLayout.getTabAt(i).getText().toString()))
                screen.tabLayout.getTabAt(i).select();
        idle();
        return shown();
    }

    /** A day counted from today, as the feed names it. */
    private static String day(int offset, String pattern) {
        // The offset counts whole days of 86,400,000 ms from now, so -2 gives the day before
        // yesterday. Month names are English regardless of the default locale.
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(System.currentTimeMillis() + offset * 86400000L));
    }

    @Test
    public void scheduleRowLinksOpenTheirTabWithItsList() {
        // Today's date in the pattern that the point-table and scorer lists end with.
        String updated = new SimpleDateFormat("dd MMM yyyy").format(new Date());
        openFrom(R.id.tvTopScorer);
        // The top-scorer link shows only the second tab row, holding the season, and the list
        // holds a heading, the scorer and the date.
        assertEquals("2026||PLAYER,Diego Lora," + updated, shown());
        openFrom(R.id.tvSchedule);
        // The schedule link opens the player list: the second row holds the teams, the third the
        // positions, and the list a single player entry string.
        assertEquals("Sierra CF,Costa Azul,Vallalta|Forward,Goalkeeper,Defender,Midfielder|4_Name@Diego-Lora_Position@Forward_Number@7", shown());
        openFrom(R.id.tvPointTable);
        assertEquals("Liga", screen.getSupportActionBar().getTitle());
        // The top row holds eight tabs, in the order that select relies on to find them by label.
        assertEquals("Point Table,TOP Scorers,Player List,Next Match,Results,Teams,Select Favourite,All Fixture", tabs(screen.tabLayout));
        assertEquals("2026||CLUB,Sierra CF,Costa Azul," + updated, shown());
    }

    @Test
    public void firstRowTabsSwitchTheLists() {
        openFrom(R.id.tvPointTable);
        assertEquals("2026||PLAYER,Diego Lora," + new SimpleDateFormat("dd MMM yyyy").format(new Date()), select("TOP Scorers"));
        assertEquals("Sierra CF,Costa Azul,Vallalta|Forward,Goalkeeper,Defender,Midfielder|4_Name@Diego-Lora_Position@Forward_Number@7", select("Player List"));
        // Next Match's second row holds one tab per listed date, here today and two days ahead.
        assertEquals(day(0, "dd MMMM yyyy") + "," + day(2, "dd MMMM yyyy") + "||Vallalta", select("Next Match"));
        assertEquals(day(-2, "dd MMMM yyyy") + "||Sierra CF", select("Results"));
        assertEquals("Sierra CF,Costa Azul,Vallalta||Sierra CF,Vallalta", select("Teams"));
        assertEquals("||Costa Azul,Sierra CF,Vallalta", select("Select Favourite"));
        assertEquals("||Sierra CF,Vallalta,Costa Azul", select("All Fixture"));
    }
}
