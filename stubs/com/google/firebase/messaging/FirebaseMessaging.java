// Stand-in for FirebaseMessaging (not served): one instance per app, with the task of its topic subscriber.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

import p4.x;
import x5.d_2;

public final class FirebaseMessaging {

    /** Keeps the topics this device is subscribed to. */
    public static final class TopicsSubscriber {
        public final Set<String> topics = new LinkedHashSet<>();

        public synchronized x<Void> subscribeToTopic(String topic) {
            topics.add(topic);
            x<Void> done = new x<>();
            done.setResult(null);
            return done;
        }
    }

    public final x<TopicsSubscriber> j = new x<>();

    private FirebaseMessaging() {
        j.setResult(new TopicsSubscriber());
    }

    public static synchronized FirebaseMessaging getInstance(d_2 app) {
        if (app.messaging == null) {
            app.messaging = new FirebaseMessaging();
        }
        return app.messaging;
    }
}
