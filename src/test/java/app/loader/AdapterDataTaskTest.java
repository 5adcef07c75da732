/*
 * Robolectric tests of how ServerRequestTask handles results. JSON payloads go straight into
 * onPostExecute, and the tests check the adapter it sets on the ListView, the rows it builds and
 * the text in their views. One test instead runs doInBackground on its own thread and checks the
 * toast that appears on the main thread.
 */
package app.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import app.adapters.FootballScheduleAdapter;
import app.model.PointTableRow;

import com.ralvonix.football.allfootball.R;

import java.util.HashMap;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdapterDataTaskTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ListView listView = new ListView(context);

    @Before
    public void runTasksInline() {
        // AsyncTask background work then runs on the calling thread, so results arrive without
        // waiting.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /**
     * Skips the network by handing the payload to onPostExecute, then idles the main looper so any
     * UI work the task posts has run before the asserts.
     */
    private void hand(String adapterType, String payload) {
        new ServerRequestTask(context, "http://feeds.example/x", listView, adapterType, new HashMap<String, String>(),
                new HashMap<>()).onPostExecute(payload);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void schedulePayloadFillsScheduleRows() {
        // KeyValPair splits into pairs on ### and each pair into key and value on -----, so
        // rateUsMsg----- gives rateUsMsg mapped to an empty string.
        hand("ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", "{\"ScheduleData\":["
                + "{\"homeTeam\":\"Spain\",\"awayTeam\":\"Italy\",\"gameName\":\"EPL2018\",\"matchDate\":\"13 December 2026 Sunday\",\"indiaTime\":\"19:30\"},"
                + "{\"homeTeam\":\"Chile\",\"awayTeam\":\"Peru\",\"matchDate\":\"14 December 2026 Monday\",\"indiaTime\":\"20:00\",\"result\":\"Match Drawn\",\"team1Goals\":\"1\",\"team2Goals\":\"1\"}],"
                + "\"KeyValPair\":\"NOPOINTTABLE-----EPL2018###rateUsMsg-----\"}");

        FootballScheduleAdapter adapter = (FootballScheduleAdapter) listView.getAdapter();
        assertEquals(2, adapter.getCount());
        assertEquals("EPL2018", adapter.keyValues.get("NOPOINTTABLE"));
        assertEquals("", adapter.keyValues.get("rateUsMsg"));
        android.view.View row = adapter.getView(0, null, listView);
        assertEquals("Spain", ((TextView) row.findViewById(R.id.tvTeam1)).getText().toString());
        // The first match carries no result or goals, and its result text is the not_yet_played
        // string.
        assertEquals(context.getString(R.string.not_yet_played), ((TextView) row.findViewById(R.id.tvSchResult)).getText().toString());
        // This row's game, EPL2018, is the one named under NOPOINTTABLE, and its point-table label
        // is empty.
        assertEquals("", ((TextView) row.findViewById(R.id.tvPointTable)).getText().toString());
        row = adapter.getView(1, null, listView);
        // Goals 1 and 1 are shown with four spaces on the outside and two around the -:-
        // separator.
        assertEquals("    1  -:-  1    ", ((TextView) row.findViewById(R.id.tvMatchResult)).getText().toString());
    }

    @Test
    public void pointTablePayloadGivesHeaderRowsAndFooter() {
        hand("ADAPTER_TYPE_POINT_TABLE_NEW", "[{\"rank\":\"1\",\"clubName\":\"Arsenal\",\"matchesPlayed\":\"3\",\"wins\":\"2\","
                + "\"draws\":\"1\",\"losses\":\"0\",\"goalDifference\":\"4\",\"points\":\"7\"}]");

        // One club gives three rows: a header row, the club row and a footer.
        assertEquals(3, listView.getAdapter().getCount());
        assertEquals("CLUB", ((PointTableRow) listView.getAdapter().getItem(0)).clubName);
        PointTableRow row = (PointTableRow) listView.getAdapter().getItem(1);
        assertEquals("Arsenal 7 4", row.clubName + " " + row.points + " " + row.goalDifference);
        assertEquals("7", ((TextView) listView.getAdapter().getView(1, null, listView).findViewById(R.id.tvPTPts)).getText().toString());

        // An empty array still yields the header plus a No Data Found row, two rows in all.
        hand("ADAPTER_TYPE_POINT_TABLE_NEW", "[]");
        assertEquals(2, listView.getAdapter().getCount());
        assertEquals("No Data Found", ((PointTableRow) listView.getAdapter().getItem(1)).clubName);
    }

    /** A favourite-video request that fails in the background reports it on the main thread. */
    @Test
    public void failedFavouriteVideoRequestShowsToast() throws Exception {
        ServerRequestTask task = new ServerRequestTask(context, "http://feeds.example/x", listView, "FAV_VIDEO_ADAPTER", new HashMap<String, String>());
        // Running doInBackground through a FutureTask on a new thread keeps it off the main
        // looper, as a real AsyncTask would.
        FutureTask<Object> background = new FutureTask<>(task::doInBackground);
        new Thread(background).start();
        // get() waits for the background call; the failed request still returns a value rather
        // than throwing.
        assertEquals("''", background.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Unsuccessful,SQLiteDBTransactionUtil.getAllFavoriteVideoListCommaSeparate - ", ShadowToast.getTextOfLatestToast());
    }
}
