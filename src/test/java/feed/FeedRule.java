package feed;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the feed stand-in on a copy of the sample data, points the JVM's proxy setting at it and
 * runs AsyncTasks' background work inline; their results are delivered when the main looper idles.
 */
public class FeedRule extends ExternalResource {
    public final TemporaryFolder folder = new TemporaryFolder();
    public Path data;
    public HttpServer server;

    @Override
    protected void before() throws Throwable {
        folder.create();
        data = folder.getRoot().toPath();
        for (File file : new File("stubs/feed-data").listFiles())
            Files.copy(file.toPath(), data.resolve(file.getName()));
        server = FeedServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Override
    protected void after() {
        server.stop(0);
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        folder.delete();
    }
}
