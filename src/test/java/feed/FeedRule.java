package feed;

import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.rules.ExternalResource;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts the feed stand-in on a copy of the sample data, points the JVM's HTTP and HTTPS proxy settings at it and
 * runs AsyncTasks' background work inline; their results are delivered when the main looper idles.
 */
public class FeedRule extends ExternalResource {
    /**
     * This is not a rule of its own. before() creates it and after() deletes it.
     */
    public final TemporaryFolder folder = new TemporaryFolder();
    public Path data;
    public HttpServer server;
    public ServerSocket tunnel;

    @Override
    protected void before() throws Throwable {
        folder.create();
        data = folder.getRoot().toPath();
        // The path is relative to the working directory. listFiles gives null when the path is not
        // a directory, which throws here. Files.copy copies a subdirectory without its contents.
        for (File file : new File("stubs/feed-data").listFiles())
            Files.copy(file.toPath(), data.resolve(file.getName()));
        // Port 0 takes any free port; the real port is read back from the address.
        server = FeedServer.start(0, data);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        tunnel = FeedServer.tunnel(0, data);
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(tunnel.getLocalPort()));
        // Background work runs on the calling thread, so it has finished when execute returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @Override
    protected void after() {
        server.stop(0);
        try {
            tunnel.close();
        } catch (IOException e) {
        }
        // Clearing these stops later tests in the same JVM from going through a stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        System.clearProperty("https.proxyHost");
        System.clearProperty("https.proxyPort");
        folder.delete();
    }
}
