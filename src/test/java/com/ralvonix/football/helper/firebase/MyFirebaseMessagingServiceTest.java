/*
 * Drives the Firebase messaging service under Robolectric with FeedRule's local feed server, and
 * checks four effects of incoming push messages: a feedback report saved by the server, a topic
 * subscription, a posted notification and each message's data map. The first message carries
 * notification fields plus one data key and is handled while the HTTPS tunnel is open. A second,
 * data-only message follows after the tunnel is closed. The rule must be active before the service
 * runs, because it supplies the server, the folder the report lands in and the proxy settings.
 */
package com.ralvonix.football.helper.firebase;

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

import feed.FeedRule;

import java.nio.file.Files;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

/**
 * Conscrypt is switched off, so HTTPS from the service uses the JVM's default provider together
 * with the proxy properties that FeedRule sets.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MyFirebaseMessagingServiceTest {

    @Rule
    public FeedRule feed = new FeedRule();

    @Test
    public void messageIsReportedSubscribedNotifiedAndMapped() throws Exception {
        Bundle bundle = new Bundle();
        // Each key maps to itself plus "!", so "team" becomes "team!" and the title becomes
        // "gcm.notification.title!"; the assertions below rely on this.
        for (String key : new String[] {"gcm.notification.title", "gcm.notification.body", "google.sent_time", "from", "team"}) {
            bundle.putString(key, key + "!");
        }
        RemoteMessage message = new RemoteMessage(bundle);
        Context context = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        RemoteMessage dataOnly = new RemoteMessage(new Bundle());
        // The data-only message holds just the "team" key, so its data map must equal the first
        // message's map once the reserved keys are dropped.
        dataOnly.bundle.putString("team", "team!");
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(message);
        // The notification is read right after the first message, under id 999, before the second
        // message could post anything.
        Notification posted = shadowOf(manager).getNotification(999);
        // a message with only data, whose report finds no server, still has its data read
        feed.tunnel.close();
        service.onMessageReceived(dataOnly);

        // The report ends with this device id, so the expected line is built from the same secure
        // setting the service reads.
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // the report reaches feedback.example over HTTPS, through the stand-in's tunnel
        assertEquals("data_type=user_feedback###" + context.getString(R.string.app_id)
                + "###firebase@mail.example###MyFirebaseMessagingService - Called - " + deviceId + "\n", Files.readString(feed.data.resolve("feedback.txt")));
        // The subscription is read from the default FirebaseApp's messaging instance, so it shows
        // a call made by the service and not by the test.
        assertTrue(FirebaseMessaging.getInstance(FirebaseApp.getInstance()).topicsSubscriberTask.getResult().topics.contains("footballtopic"));
        assertEquals("gcm.notification.title!", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("gcm.notification.body!", posted.extras.getString(Notification.EXTRA_TEXT));
        // The reserved "gcm.", "google." and "from" keys are put in the bundle but must not appear
        // in the data, which leaves only "team".
        assertEquals(Collections.singletonMap("team", "team!"), message.data);
        assertEquals(Collections.singletonMap("team", "team!"), dataOnly.data);
    }
}
