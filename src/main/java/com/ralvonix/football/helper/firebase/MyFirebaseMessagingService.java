/*
 * Handles incoming push messages. For each message it reports the device ID to a feedback
 * endpoint, creates the notification channel, subscribes to a topic and posts the message's
 * notification text. When the message has no data map yet, it then builds one from the raw bundle.
 * The subscription chain ends in SubscribeCompleteListener, which reads the task result once the
 * task completes. onNewToken only logs the new token.
 */
package com.ralvonix.football.helper.firebase;

import androidx.collection.ArrayMap;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.BaseBundle;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.messaging.SubscribeToTopicContinuation;
import com.ralvonix.football.allfootball.R;

import app.di.ConnectionHelper;

import com.google.android.gms.tasks.CompletionListenerEntry;
import com.google.android.gms.tasks.SuccessContinuationEntry;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.android.gms.tasks.TaskImpl;

import java.util.concurrent.Executor;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public final void onNewToken(String token) {
        Log.d("TOKENFIREBASE", token);
    }

    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Stays null if the lookup throws; string concatenation then appends the text "null".
        String deviceId = null;
        try {
            deviceId = Settings.Secure.getString(getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (Exception e) {
        }
        // Uses the same "###" payload layout as the feedback form: marker, app id, a fixed email
        // value, then a marker text plus the device ID.
        String accumulatedResult = "data_type=user_feedback" + "###" + getString(R.string.app_id) + "###";

        String email="firebase@mail.example";

        accumulatedResult += email + "###";
        String calledText = "MyFirebaseMessagingService - Called - ";
        accumulatedResult += calledText + deviceId;

        ConnectionHelper connectionHelper=new ConnectionHelper();
        // Sent for every received message, before any notification is posted.
        connectionHelper.sendRequest("https://feedback.example/HKSports/rkfootball", accumulatedResult);

        // Channels exist only from API 26; the id matches the one the builder uses below. Creating
        // a channel that already exists changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("MyNotification","MyNotification", NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = getSystemService(NotificationManager.class);
            manager.createNotificationChannel(channel);
        }

        // Subscribe to the topic and attach the completion listener
        FirebaseMessaging messaging;
        // Retrieves the messaging instance for the default app while holding the class lock.
        synchronized (FirebaseMessaging.class) {
            messaging = FirebaseMessaging.getInstance(FirebaseApp.getInstance());
        }
        // The subscription is requested again on every received message.
        TaskImpl subscriberTask = messaging.topicsSubscriberTask;
        SubscribeToTopicContinuation subscription = new SubscribeToTopicContinuation("footballtopic");
        Executor executor = TaskExecutors.MAIN_THREAD;
        TaskImpl subscribeTask = new TaskImpl<>();
        // Queues the topic continuation on the instance's subscriber task, with the main-thread
        // executor and subscribeTask as the task that takes its outcome.
        subscriberTask.listenerQueue.add(new SuccessContinuationEntry<>(executor, subscription, subscribeTask));
        subscriberTask.flushListeners();
        SubscribeCompleteListener listener = new SubscribeCompleteListener();
        // The completion listener is attached to subscribeTask, so it sees the outcome of the
        // topic subscription.
        subscribeTask.listenerQueue.add(new CompletionListenerEntry<>(executor, listener));
        subscribeTask.flushListeners();

        String title = remoteMessage.getNotification() != null ? remoteMessage.getNotification().title : null;
        String messageBody = remoteMessage.getNotification() != null ? remoteMessage.getNotification().body : null;

        // Title and body come from the message's notification part, and stay empty for a message
        // with only data; the built notification auto-cancels when tapped.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "MyNotification");
        builder.setContentTitle(title);
        builder.setSmallIcon(R.drawable.football_menu);
        builder.setAutoCancel(true);
        builder.setContentText(messageBody);

        NotificationManagerCompat compat = NotificationManagerCompat.from(this);
        Notification notify=builder.build();

        // Posts through the side channel when the notification asks for it, else directly.
        // The fixed id 999 means each new message replaces the previous notification instead of
        // stacking.
        compat.notify(999, notify);

        // Build the message data map from its bundle when it is not set yet
        if (remoteMessage.data == null) {
            BaseBundle extras = remoteMessage.bundle;
            ArrayMap dataMap = new ArrayMap<>();
            // Only String values are kept, and keys with a "google." or "gcm." prefix, plus
            // "from", "message_type" and "collapse_key", are dropped. A bundle of {"score":"2-1",
            // "from":"x", "count":3} yields {"score":"2-1"}.
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                if (value instanceof String) {
                    String result = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        dataMap.put(key, result);
                    }
                }
            }
            remoteMessage.data = dataMap;
        }
    }

}
