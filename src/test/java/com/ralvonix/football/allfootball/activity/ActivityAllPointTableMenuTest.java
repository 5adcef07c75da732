/*
 * Opens the point-table menu screen once for each choice the app's menus send, and checks the
 * title and the list rows it builds from the served feed. Each open builds a fresh activity from
 * its own intent, so the four checks share no screen state.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import app.model.CountryModel;
import app.model.PointTableRow;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityAllPointTableMenuTest {

    /**
     * JUnit makes a new rule for each test, so every test starts from the same served data.
     */
    @Rule
    public FeedRule feed = new FeedRule();

    /**
     * Builds the activity with the type and button name as extras and a fixed season, then runs it
     * through create, start and resume. Draining the main looper afterwards lets posted work fill
     * the list before the caller reads the adapter.
     */
    private ActivityAllPointTableMenu open(String type, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityAllPointTableMenu.class)
                .putExtra("KEY_VALUE_TYPE", type).putExtra("BTN_CLICK_NAME", name).putExtra("TABLE_YEAR", "2020_21");
        ActivityAllPointTableMenu activity = Robolectric.buildActivity(ActivityAllPointTableMenu.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void eachMenuChoiceListsTheFeedsRows() {
        ActivityAllPointTableMenu table = open("all_point_table", "Point Table");
        assertEquals("Point Table", table.getSupportActionBar().getTitle());
        ListAdapter rows = table.listView.getAdapter();
        // header, the season's rows of both leagues, footer
        assertEquals(4, rows.getCount());
        assertEquals("Sierra CF", ((PointTableRow) rows.getItem(2)).clubName);

        rows = open("all_top_scorer", "Top Scorers").listView.getAdapter();
        assertEquals(3, rows.getCount());
        assertEquals("Ivan Lora", ((PointTableRow) rows.getItem(1)).player);

        // The ranking is chosen through the button name while the type stays the point table's,
        // and its title then comes from a string resource instead of that name.
        ActivityAllPointTableMenu rank = open("all_point_table", "ADAPTER_TYPE_FIFA_RANKING");
        assertEquals(rank.getString(R.string.all_countries_rank), rank.getSupportActionBar().getTitle());
        rows = rank.listView.getAdapter();
        assertEquals(4, rows.getCount());
        assertEquals("Brazil", ((CountryModel) rows.getItem(0)).name);

        // This choice's adapter holds plain strings, so the first item is compared with a team
        // name directly.
        ListView teams = open("select_fav_team", "Select Favourite Team").listView;
        assertEquals(7, teams.getAdapter().getCount());
        assertEquals("Costa Azul", teams.getAdapter().getItem(0));
    }
}
