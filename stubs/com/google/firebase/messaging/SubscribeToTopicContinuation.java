// Stand-in for Firebase messaging's topic subscription step (not served): subscribes the topic once the subscriber is ready.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskImpl;

public final class SubscribeToTopicContinuation implements SuccessContinuation<FirebaseMessaging.TopicsSubscriber, Void> {
    private final String topic;

    public SubscribeToTopicContinuation(String topic) {
        this.topic = topic;
    }

    @Override
    public TaskImpl<Void> then(FirebaseMessaging.TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
