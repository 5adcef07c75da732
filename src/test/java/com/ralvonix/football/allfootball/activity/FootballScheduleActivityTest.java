/*
 * Exercises the main schedule screen on a phone-sized configuration so list views get real sizes.
 * Static helpers open a screen and drain the main looper, flatten an adapter into a comma-joined
 * string, and describe what a click opened. Tests append rows to files under feed.data while a
 * screen is open and expect the next request to see them; one test also adds a handler to
 * feed.server to record image requests.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.TextView;

import app.model.FootballMatch;
import com.google.android.material.navigation.NavigationView;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The 360 by 640 dp qualifier makes layout measure views, which the height, child-count and width
 * checks rely on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class FootballScheduleActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /**
     * Builds the screen through create, start, resume and visible, then drains the main looper so
     * lists filled by posted work are present.
     */
    static FootballScheduleActivity open(Intent intent) {
        FootballScheduleActivity screen = Robolectric.buildActivity(FootballScheduleActivity.class, intent).setup().get();
        idle();
        return screen;
    }

    static FootballScheduleActivity openToday() {
        return open(new Intent(RuntimeEnvironment.getApplication(), FootballScheduleActivity.class).putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_SPINNER_TODAY"));
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Matches give their home team and every other item its string form; an empty adapter gives an
     * empty string.
     */
    static String items(Adapter adapter) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            text.append(i == 0 ? "" : ",").append(item instanceof FootballMatch ? ((FootballMatch) item).homeTeam : item);
        }
        return text.toString();
    }

    @Test
    public void tabsSpinnersAndMatchListsComeFromTheFeed() throws Exception {
        FootballScheduleActivity screen = openToday();
        assertEquals(6, screen.tabLayout.getTabCount());
        assertEquals("Today", screen.tabLayout.getTabAt(screen.tabLayout.getSelectedTabPosition()).getText());
        assertEquals("All,My Favourite,EPL,LIGA", items(screen.spinner2.getAdapter()));
        assertEquals("Details,Short", items(screen.spinner1.getAdapter()));
        assertEquals("Kingsport,Eastwick,Vallalta", items(screen.listView.getAdapter()));
        // laid out on a phone's screen, the list has room below the spinners and shows its rows
        assertTrue(screen.listView.getHeight() > 0);
        assertTrue(screen.listView.getChildCount() > 0);

        // with no saved favourites, My Favourite's list of all today's matches still asks, and shows none
        screen.spinner2.setSelection(1);
        idle();
        // The current adapter is kept so the next check can prove that reloading the tab put in a
        // new adapter.
        Adapter shown = screen.listView.getAdapter();
        // Reloads the tab by its label; the list must be rebuilt even when nothing is left to
        // show.
        screen.loadTabSelection("ToDay's ALL Match in Details");
        idle();
        assertNotSame(shown, screen.listView.getAdapter());
        assertEquals("", items(screen.listView.getAdapter()));
        // Index 2 is EPL in the league spinner checked above, so only EPL matches remain.
        screen.spinner2.setSelection(2);
        idle();
        assertEquals("Kingsport,Eastwick", items(screen.listView.getAdapter()));

        // Appends an EPL row to the served match file; the list only shows it after the refresh
        // button asks again.
        Files.writeString(feed.data.resolve("matches.txt"), "EPL|0|A|Round 4|Westfield|Kingsport|21:00|02:30|West End|League||||\n", StandardOpenOption.APPEND);
        screen.btnTodayRefresh.performClick();
        idle();
        assertEquals("Kingsport,Eastwick,Westfield", items(screen.listView.getAdapter()));

        // Tab 3 is a league tab, and selecting it changes the title and the choices in the
        // spinners.
        screen.tabLayout.getTabAt(3).select();
        idle();
        assertEquals("English League", screen.getSupportActionBar().getTitle());
        assertEquals("Select Date,Next Match,Results,Teams,All Fixture", items(screen.spinner2.getAdapter()));
        // Picking the first spinner's second entry lists the league's matches, including the row
        // appended above.
        screen.spinner1.setSelection(1);
        idle();
        assertEquals("Kingsport,Eastwick,Westfield", items(screen.listView.getAdapter()));
    }

    @Test
    public void groupScheduleAndCountryPlayersShowTheirLists() throws Exception {
        FootballScheduleActivity group = open(new Intent(RuntimeEnvironment.getApplication(), FootballScheduleActivity.class)
                .putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE").putExtra("GRP_NAME", "B"));
        assertEquals("Sierra CF,Vallalta,Costa Azul", items(group.listView.getAdapter()));

        // a player with a photo fetches it; a recycled row bound to a file that is no player shows none
        List<String> fetched = new CopyOnWriteArrayList<>();
        // Records each path under /players/ and answers 404 with no body. The list is a
        // copy-on-write list because requests are handled on the server's threads, not the test
        // thread.
        feed.server.createContext("/players/", ex -> {
            fetched.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        // Appended before the screen opens, so the photo list the screen reads already includes
        // this entry.
        Files.writeString(feed.data.resolve("photos.txt"), "fball_worldcup2018_player_img_dir|Northbridge|players/notes.txt\n", StandardOpenOption.APPEND);
        FootballScheduleActivity players = open(new Intent(RuntimeEnvironment.getApplication(), FootballScheduleActivity.class)
                .putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBAL_PLAYER").putExtra("COUNTRY_ID", "Northbridge"));
        Adapter list = players.listView.getAdapter();
        View row = list.getView(0, null, players.listView);
        assertEquals("Sam Hale", ((TextView) row.findViewById(R.id.tvTeamPlayerName)).getText().toString());
        // Polls up to 50 times, 100 ms apart (about five seconds), and idles between polls so
        // callbacks posted to the main looper run. It stops early once two fetches are recorded.
        for (int i = 0; i < 50 && fetched.size() < 2; i++) {
            Thread.sleep(100);
            idle();
        }
        assertTrue(fetched.contains("/players/1_Name@Sam-Hale_Position@Forward_Number@9.png"));
        // Rebinds the recycled row view to position 2; its name must be cleared, not left showing
        // the previous player.
        list.getView(2, row, players.listView);
        assertEquals("", ((TextView) row.findViewById(R.id.tvTeamPlayerName)).getText().toString());
    }

    @Test
    public void updatePromptShowsWhenTheServersVersionDiffers() throws Exception {
        // Replaces the settings file with a newer version number, the check switched on and a
        // message, all before the splash screen starts.
        Files.writeString(feed.data.resolve("settings.txt"), "langId|key|value\n1|CurrentVersion|2\n1|VersionChangeCheck|Y\n1|VersionChangeMsg|Version 2 is out\n");
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        idle();
        // The schedule screen is opened from the splash screen's own next intent, as a user would
        // reach it.
        FootballScheduleActivity screen = open(SplashScreenActivityTest.next(splash));
        Dialog prompt = ShadowDialog.getShownDialogs().get(0);
        assertEquals("Version 2 is out", ((TextView) prompt.findViewById(android.R.id.message)).getText().toString());
        ((androidx.appcompat.app.AlertDialog) prompt).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the market: details link for this package.
        assertEquals("market://details?id=" + screen.getPackageName(), shadowOf(screen).getNextStartedActivity().getDataString());
    }

    /**
     * With no started activity, returns the latest dialog's message; this throws if no dialog
     * exists either. An intent with no component gives its action plus its data, or for a chooser
     * the wrapped intent's action. Otherwise it gives the short class name followed by whichever
     * of the listed extras are present, in a fixed order.
     */
    static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        if (intent == null) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        }
        if (intent.getComponent() == null) {
            Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return intent.getAction() + (inner == null ? " " + intent.getDataString() : " " + inner.getAction());
        }
        StringBuilder text = new StringBuilder(intent.getComponent().getShortClassName());
        for (String key : new String[] {"ADAPTER_TYPE", "IS_2018_RESULT", "KEY_VALUE_TYPE", "BTN_CLICK_NAME", "HTML_KEY"})
            if (intent.hasExtra(key)) text.append(" ").append(intent.getStringExtra(key));
        return text.toString();
    }

    @Test
    public void menuAndDrawerItemsOpenTheirScreensAndDialogs() {
        FootballScheduleActivity screen = openToday();
        StringBuilder text = new StringBuilder();
        // Clicks the options items first, then every drawer item in menu order, one line each, so
        // a single assert checks the whole sequence.
        for (int id : new int[] {R.id.action_settings, R.id.more_apps, R.id.rate_us}) {
            shadowOf(screen).clickMenuItem(id);
            text.append(opened(screen)).append("\n");
        }
        NavigationView drawer = screen.findViewById(R.id.nav_view);
        for (int i = 0; i < drawer.getMenu().size(); i++) {
            // Runs the item's action as if it were tapped.
            drawer.getMenu().performIdentifierAction(drawer.getMenu().getItem(i).getItemId(), 0);
            text.append(opened(screen)).append("\n");
        }
        // The third line is a dialog's message because the rate item starts no activity.
        assertEquals(".activity.ActivityAllPointTableMenu select_fav_team Select Favourite Team\n"
                + "android.intent.action.VIEW market://search?q=pub:Pitchline Apps\n"
                + "Please provide your feedback in Playstore.\n"
                + ".activity.FootballScheduleActivity ADAPTER_TYPE_SPINNER_TODAY\n"
                + ".activity.FootballScheduleActivity ADAPTER_TYPE_SPINNER_TODAY Y\n"
                + ".activity.ActivityAllPointTableMenu all_point_table Point Table\n"
                + ".activity.ActivityAllPointTableMenu all_top_scorer Top Scorers\n"
                + ".activity.ActivityAllPointTableMenu all_point_table ADAPTER_TYPE_FIFA_RANKING\n"
                + ".activity.ActivityUsefulInfoMenu ADAPTER_TYPE_ALL_ABOUT_WORLDCUP2018\n"
                + "android.intent.action.CHOOSER android.intent.action.SEND\n"
                + ".activity.ActivityAboutUsNew user_feedback_msg\n"
                + ".activity.ActivityAboutUsNew about_us\n"
                + "android.intent.action.VIEW market://details?id=com.ralvonix.football.allfootball\n", text.toString());
    }
}
