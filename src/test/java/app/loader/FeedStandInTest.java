package app.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import app.football.util.FootballHelper;
import app.model.FootballMatch;
import com.ralvonix.football.allfootball.activity.FootballScheduleActivity;
import feed.FeedRule;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedStandInTest {

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void appRequestsAreAnsweredFromTheDataFolder() throws Exception {
        Path data = feed.data;
        Context context = RuntimeEnvironment.getApplication();
        FootballHelper helper = new FootballHelper();
        String url = FootballHelper.buildAppInstallCountUrl("1", "device-1", "1", "1");
        new ServerRequestTask(context, url, null, "SPLASH_SCREEN", null).execute();
        new ServerRequestTask(context, url, null, "SPLASH_SCREEN", null).execute();
        new ServerRequestTask(context, "data_type=user_feedback###1###a@b.example###Nice", null).execute();
        FootballScheduleActivity activity = Robolectric.buildActivity(FootballScheduleActivity.class).get();
        ListView list = new ListView(activity);
        new ServerRequestTask(activity, helper.buildScheduleUrl("1", "1", FootballHelper.currentDateLabel(), "EPL"), list,
                "ADAPTER_TYPE_FOOTBALL_SCH_BY_DATE", new HashMap<>()).execute();
        activity.new GameDetailsTask(activity, "http://pitchline.example/PitchlineSB/game_details?appId=1").execute(new String[] {""});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("CurrentVersion:::1NSSAVersionChangeCheck:::N", helper.loadPreference(context, "KeyValPair_003"));
        assertEquals("deviceId|count\ndevice-1|2\n", Files.readString(data.resolve("installs.txt")));
        assertEquals("data_type=user_feedback###1###a@b.example###Nice\n", Files.readString(data.resolve("feedback.txt")));
        // today's two EPL matches, and the tabs of app 1
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Kingsport", ((FootballMatch) list.getAdapter().getItem(0)).homeTeam);
        assertEquals("Yesterday,Today,Tomorrow,EPL,LIGA,Next", activity.tabList);
        assertEquals("English League", activity.matchMap.get("EPL").title);
    }
}
