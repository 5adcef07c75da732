// Stand-in for FirebaseMessaging (not served): one instance per app, with the task of its topic subscriber.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import com.google.android.gms.tasks.TaskImpl;
import com.google.firebase.FirebaseApp;

public final class FirebaseMessaging {

    /** Keeps the topics this device is subscribed to. */
    public static final class TopicsSubscriber {
        public final Set<String> topics = new LinkedHashSet<>();

        public synchronized TaskImpl<Void> subscribeToTopic(String topic) {
            // Only records the topic; real subscription reaches the Firebase server.
            topics.add(topic);
            TaskImpl<Void> done = new TaskImpl<>();
            done.setResult(null);
            return done;
        }
    }

    public final TaskImpl<TopicsSubscriber> topicsSubscriberTask = new TaskImpl<>();

    private FirebaseMessaging() {
        topicsSubscriberTask.setResult(new TopicsSubscriber());
    }

    public static synchronized FirebaseMessaging getInstance(FirebaseApp app) {
        if (app.messaging == null) {
            app.messaging = new FirebaseMessaging();
        }
        return app.messaging;
    }
}
