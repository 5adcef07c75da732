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

import com.google.firebase.messaging.FirebaseMessaging;
import com.ralvonix.football.allfootball.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import r6.e0_2;
import x5.d_2;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    @Test
    public void messageIsReportedSubscribedNotifiedAndMapped() throws Exception {
        StringBuilder report = new StringBuilder();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            report.append(ex.getRequestURI()).append(' ').append(new String(ex.getRequestBody().readAllBytes(), UTF_8));
            ex.sendResponseHeaders(200, -1);
            ex.close();
        });
        server.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        System.setProperty("http.nonProxyHosts", "");
        Bundle bundle = new Bundle();
        for (String key : new String[] {"gcm.notification.title", "gcm.notification.body", "google.sent_time", "from", "team"}) {
            bundle.putString(key, key + "!");
        }
        e0_2 message = new e0_2(bundle);
        try {
            Robolectric.setupService(MyFirebaseMessagingService.class).d(message);
        } finally {
            server.stop(0);
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }

        Context context = RuntimeEnvironment.getApplication();
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        assertEquals("http://feedback.example/HKSports/rkfootball data_type=user_feedback###" + context.getString(R.string.app_id)
                + "###firebase@mail.example###MyFirebaseMessagingService - Called - " + deviceId, report.toString());
        assertTrue(FirebaseMessaging.getInstance(d_2.c()).j.m().topics.contains("footballtopic"));
        Notification posted = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(999);
        assertEquals("gcm.notification.title!", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("gcm.notification.body!", posted.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(Collections.singletonMap("team", "team!"), message.r);
    }
}
