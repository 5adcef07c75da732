package app.di;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens the app's HTTP connections: a GET connection for the loader tasks and a POST that sends a
 * form body (feedback, favourite videos) and returns the reply.
 */
public final class ConnectionHelper {

    /** Returns a GET connection for url, or null when it can't be opened. */
    public static HttpURLConnection openConnection(String url) {
        try {
            // This does not connect yet; the request starts on the first stream access. Connect
            // and each read time out after 15 seconds.
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(15000);
            return conn;
        } catch (IOException e) {
            e.printStackTrace();
            // A malformed URL or a failure to open gives null to the caller.
            return null;
        }
    }

    /** POSTs body to url and returns the reply, or null when the request fails. */
    public String sendRequest(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = openConnection(url);
            // A null connection from openConnection throws here and ends in the catch, returning
            // null. The method and the output flag must be set before getOutputStream, which
            // starts the request.
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = conn.getOutputStream();
            out.write(body.getBytes("UTF-8"));
            out.close();
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Reads until the stream reports its end.
            for (int n; (n = in.read(buffer)) > 0; )
                reply.write(buffer, 0, n);
            in.close();
            // The body is sent as UTF-8, and the reply is decoded the same way.
            return reply.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure returns null, including an error status, where getInputStream throws.
            return null;
        } finally {
            // Runs on success and on failure, so the connection is always released.
            if (conn != null)
                conn.disconnect();
        }
    }
}
