package com.ralvonix.football.allfootball.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;

import app.football.util.FootballHelper;
import app.model.CountryModel;
import com.ralvonix.football.allfootball.R;
import feed.FeedRule;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class GroupActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    private static GroupActivity open(Intent intent) {
        GroupActivity screen = Robolectric.buildActivity(GroupActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The list's rows, each drawn, by their name. */
    private static String shown(GroupActivity screen) {
        ListAdapter list = screen.groupListView.getAdapter();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            list.getView(i, null, screen.groupListView);
            Object o = list.getItem(i);
            text.append(i == 0 ? "" : ",").append(o instanceof CountryModel ? ((CountryModel) o).name + " " + ((CountryModel) o).rank : o);
        }
        return text.toString();
    }

    /** Taps the heart of the first row and answers the favourites kept in the preferences. */
    private static String toggleFirst(GroupActivity screen, int heart) {
        screen.groupListView.getAdapter().getView(0, null, screen.groupListView).findViewById(heart).performClick();
        return new FootballHelper().loadPreference(screen, "SHARE_PREF_KEY_Fav_Country");
    }

    @Test
    public void groupsCountriesFavouriteTeamsAndRanking() throws Exception {
        // the info menu's "others" row opens the groups; a group's row opens its countries
        GroupActivity groups = open(new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class)
                .putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FOOTBALL_GROUP"));
        assertEquals("A,B", shown(groups));
        // Position 1 is group "B".
        groups.groupListView.performItemClick(null, 1, 1);
        GroupActivity countries = open(shadowOf(groups).getNextStartedActivity());
        assertEquals("B", countries.getSupportActionBar().getTitle());
        assertEquals("France 2,Japan 4", shown(countries));
        // on a phone's screen a country row's name has room beside the flag
        assertTrue(countries.groupListView.getChildAt(0).findViewById(R.id.tvCountryName).getWidth() > 0);
        // a saved name that ends with the country's is another favourite, kept as it is
        new FootballHelper().savePreference(countries, "SHARE_PREF_KEY_Fav_Country", "Old France,");
        // Adding appends "France,"; the second tap removes only that entry.
        assertEquals("Old France,France,", toggleFirst(countries, R.id.imgMyFabCountryIconInCM));
        assertEquals("Old France,", toggleFirst(countries, R.id.imgMyFabCountryIconInCM));

        // the schedule screen's "Select Favourite" opens a league's teams
        GroupActivity teams = open(new Intent(RuntimeEnvironment.getApplication(), GroupActivity.class)
                .putExtra("GRP_NAME", "EPL").putExtra("ADAPTER_TYPE", "ADAPTER_TYPE_FAV_COUNTRY"));
        assertEquals("Eastwick,Kingsport,Millbrook,Northbridge", shown(teams));
        new FootballHelper().savePreference(teams, "SHARE_PREF_KEY_Fav_Country", "West Eastwick,");
        assertEquals("West Eastwick,Eastwick,", toggleFirst(teams, R.id.imgMyFabCountryIcon));
        assertEquals("West Eastwick,", toggleFirst(teams, R.id.imgMyFabCountryIcon));

        // the drawer's country rank opens the ranking: all countries, then the one the spinner picks
        teams.navigationView.getMenu().performIdentifierAction(R.id.country_rank, 0);
        GroupActivity rank = open(shadowOf(teams).getNextStartedActivity());
        assertEquals("Brazil 1,France 2,Spain 3,Japan 4", shown(rank));
        rank.countrySpinner.setSelection(indexOf(rank, "Japan"));
        // The spinner's selection is handled through the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Japan 4", shown(rank));
        // each of the two Irelands asks for its own ranking
        Files.writeString(feed.data.resolve("countries.txt"), "C|5|Northern Ireland|5|1500|\nC|6|Republic of Ireland|6|1490|\n", StandardOpenOption.APPEND);
        rank.countrySpinner.setSelection(indexOf(rank, "Republic of Ireland"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Republic of Ireland 6", shown(rank));
    }

    /**
     * Loops until the name matches, so the name must be in the spinner.
     */
    private static int indexOf(GroupActivity screen, String country) {
        for (int i = 0; ; i++)
            if (country.equals(screen.countrySpinner.getAdapter().getItem(i)))
                return i;
    }
}
