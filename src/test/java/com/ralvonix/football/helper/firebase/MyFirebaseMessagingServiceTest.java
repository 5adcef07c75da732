package com.ralvonix.football.helper.firebase;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.ralvonix.football.allfootball.R;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.KeyStore;
import java.util.Collections;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Answers one request as an HTTPS proxy does: the CONNECT target, then the request read over TLS. */
    private static String tunnel(ServerSocket proxy, SSLContext tls) throws Exception {
        try (Socket socket = proxy.accept()) {
            BufferedReader plain = new BufferedReader(new InputStreamReader(socket.getInputStream(), UTF_8));
            String target = plain.readLine().split(" ")[1];
            while (!plain.readLine().isEmpty()) ;
            socket.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(UTF_8));
            SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(socket, "feedback.example", 443, false);
            secure.setUseClientMode(false);
            BufferedReader in = new BufferedReader(new InputStreamReader(secure.getInputStream(), UTF_8));
            String path = in.readLine().split(" ")[1];
            int length = 0;
            for (String header; !(header = in.readLine()).isEmpty(); )
                if (header.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(header.substring(15).trim());
            char[] body = new char[length];
            for (int n = 0; n < length; ) n += in.read(body, n, length - n);
            secure.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(UTF_8));
            secure.getOutputStream().flush();
            return target + " " + path + " " + new String(body);
        }
    }

    @Test
    public void messageIsReportedSubscribedNotifiedAndMapped() throws Exception {
        // a key for feedback.example, trusted by the app's connections for this test
        File keys = folder.newFile("keys.p12");
        keys.delete();
        new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", keys.getPath(), "-storepass", "secret",
                "-keyalg", "RSA", "-dname", "CN=feedback.example", "-ext", "SAN=dns:feedback.example").start().waitFor();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(new FileInputStream(keys), "secret".toCharArray());
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance("SunX509");
        keyManagers.init(store, "secret".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance("PKIX");
        trustManagers.init(store);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        SSLSocketFactory defaultFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());

        ServerSocket proxy = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        FutureTask<String> report = new FutureTask<>(() -> tunnel(proxy, tls));
        new Thread(report).start();
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
        Bundle bundle = new Bundle();
        for (String key : new String[] {"gcm.notification.title", "gcm.notification.body", "google.sent_time", "from", "team"}) {
            bundle.putString(key, key + "!");
        }
        RemoteMessage message = new RemoteMessage(bundle);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted;
        RemoteMessage dataOnly = new RemoteMessage(new Bundle());
        dataOnly.bundle.putString("team", "team!");
        try {
            MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
            service.onMessageReceived(message);
            posted = shadowOf(manager).getNotification(999);
            // a message with only data, whose report finds no server, still has its data read
            proxy.close();
            service.onMessageReceived(dataOnly);
        } finally {
            proxy.close();
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultFactory);
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // the report goes to feedback.example over TLS only
        assertEquals("feedback.example:443 /HKSports/rkfootball data_type=user_feedback###" + context.getString(R.string.app_id)
                + "###firebase@mail.example###MyFirebaseMessagingService - Called - " + deviceId, report.get(10, TimeUnit.SECONDS));
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topicsSubscriberTask.getResult().topics.contains("footballtopic"));
        assertEquals("gcm.notification.title!", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("gcm.notification.body!", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Collections.singletonMap("team", "team!"), message.data);
        assertEquals(Collections.singletonMap("team", "team!"), dataOnly.data);
    }
}
