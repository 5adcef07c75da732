/*
 * Follows the drawer's useful-information item from the schedule screen to the info menu, and from
 * the menu's rows onward. Each step's intent comes from the previous screen's recorded started
 * activity and is fed into the next build, so every step depends on the click before it.
 */
package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ActivityUsefulInfoMenuTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /** The drawer's "Useful Information" opens the menu list; its rows open the groups and a photo list. */
    @Test
    public void menuRowsOpenGroupsAndPhotoList() {
        // Fully set up so the drawer and its menu exist, then idled so the screen's startup work
        // finishes before the drawer is used.
        FootballScheduleActivity home = Robolectric.buildActivity(FootballScheduleActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Calls the item handler directly with the menu item, without going through the drawer's
        // touch handling.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_information));
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityUsefulInfoMenu menu = Robolectric.buildActivity(ActivityUsefulInfoMenu.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = menu.listView;
        assertEquals(2, list.getAdapter().getCount());
        // The row is drawn with no view to recycle, and the click goes to the row's layout, which
        // is where the test expects the listener to sit.
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Groups", ((TextView) row.findViewById(R.id.tvMenuItemName)).getText().toString());
        row.findViewById(R.id.menu_item_model_l_layout).performClick();
        // The first row starts another screen whose list type is named by its ADAPTER_TYPE extra.
        assertEquals("ADAPTER_TYPE_FOOTBALL_GROUP", shadowOf(menu).getNextStartedActivity().getStringExtra("ADAPTER_TYPE"));
        list.getAdapter().getView(1, null, list).findViewById(R.id.menu_item_model_l_layout).performClick();
        // The second row starts this same menu screen again with an intent that makes it list
        // image paths, the first being a relative path.
        ActivityUsefulInfoMenu photos = Robolectric.buildActivity(ActivityUsefulInfoMenu.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("winners/2014_Winners.png", photos.listView.getAdapter().getItem(0));
    }
}
