/*
 * Robolectric tests that drive the about pages from two entry points: rows of a photo list loaded
 * by ServerRequestTask, and the schedule screen's navigation drawer. Each test writes feed files
 * into the FeedRule's data directory, builds the activity from the intent it captured, and idles
 * the main looper so queued loading finishes. It then checks either the HTML put into the web view
 * or the URL opened by the website dialog's positive button.
 */
package aboutpage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import app.football.util.FootballHelper;
import app.loader.ServerRequestTask;
import com.google.android.material.navigation.NavigationView;
import com.ralvonix.football.allfootball.R;
import com.ralvonix.football.allfootball.activity.ActivityAboutUsNew;
import com.ralvonix.football.allfootball.activity.FootballScheduleActivity;
import feed.FeedRule;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.HashMap;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Rule
    public FeedRule feed = new FeedRule();

    /** A schedule photo list's rows open a group's schedule and a page, whose WEBSITELINK reply opens the website dialog. */
    @Test
    public void photoRowsOpenScheduleAndWebsitePage() throws Exception {
        // Appends a photos entry for the online_game_shopping key, so the photo list request below
        // has rows to show.
        Files.writeString(feed.data.resolve("photos.txt"), "online_game_shopping||shop/2_onlineshopping.png\n", StandardOpenOption.APPEND);
        // Built without setup; it serves only as the context that records started activities.
        FootballScheduleActivity home = Robolectric.buildActivity(FootballScheduleActivity.class).get();
        ListView list = new ListView(home);
        new ServerRequestTask(home, new FootballHelper().buildPhotoListUrl("online_game_shopping"), list,
                "ADAPTER_TYPE_IPL_PREV_HIGHLIGHT", new HashMap<>(), null).execute();
        // Lets the queued task result reach the list before its rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        list.getAdapter().getView(0, null, list).performClick();
        assertEquals("A", shadowOf(home).getNextStartedActivity().getStringExtra("GRP_NAME"));
        list.getAdapter().getView(1, null, list).performClick();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals("shoplink", page.getStringExtra("HTML_KEY"));
        // a shop image without its page key opens nothing
        list.getAdapter().getView(2, null, list).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        // setup drives the activity through create, start and resume with the page intent taken
        // from row 1.
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The positive button opens the shop address as the data of the started intent.
        assertEquals("http://shop.example/", shadowOf(about).getNextStartedActivity().getDataString());

        // With HTML_KEY about_us, the page loads HTML into its web view instead of showing the
        // dialog.
        about = Robolectric.buildActivity(AboutUsActivity.class, new Intent().putExtra("HTML_KEY", "about_us")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(about.webView).getLastLoadData().data.contains("<h3>All Football</h3>"));
    }

    /** The drawer's About Us page shows the page's HTML, or the website dialog for a WEBSITELINK reply. */
    @Test
    public void aboutUsNewShowsPageOrWebsiteDialog() throws Exception {
        FootballScheduleActivity home = Robolectric.buildActivity(FootballScheduleActivity.class).setup().get();
        // Calls the drawer handler directly with the about_us menu item, as a tap would.
        home.onNavigationItemSelected(((NavigationView) home.findViewById(R.id.nav_view)).getMenu().findItem(R.id.about_us));
        Intent opened = shadowOf(home).getNextStartedActivity();
        ActivityAboutUsNew about = Robolectric.buildActivity(ActivityAboutUsNew.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shadowOf(about.aboutWebView).getLastLoadData().data.contains("<h3>All Football</h3>"));

        // Without APPEND, this overwrites html.txt with a header row and an about_us row whose
        // text is a WEBSITELINK_ address.
        Files.writeString(feed.data.resolve("html.txt"), "key|langId|text\nabout_us|1|WEBSITELINK_http://site.example/a_b\n");
        // Rebuilt from the same intent so the page reads the new file.
        about = Robolectric.buildActivity(ActivityAboutUsNew.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://site.example/a_b", shadowOf(about).getNextStartedActivity().getDataString());
    }
}
