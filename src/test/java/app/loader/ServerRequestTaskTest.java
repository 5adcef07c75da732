package app.loader;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import app.football.util.FootballHelper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class ServerRequestTaskTest {

    @Test
    public void splashRequestStoresServerKeyValues() throws Exception {
        String reply = "today:::HeuteNSSAtomorrow:::Morgen";
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = (reply + "\n").getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        try {
            Context context = RuntimeEnvironment.getApplication();
            ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
            String url = FootballHelper.buildAppInstallCountUrl("1", "device-1", "1", "1.0");
            new ServerRequestTask(context, url, null, "SPLASH_SCREEN", null).execute();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(reply, new FootballHelper().loadPreference(context, "KeyValPair_003"));
        } finally {
            server.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
