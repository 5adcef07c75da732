// Stand-in for Firebase messaging's topic subscription step (not served): subscribes the topic once the subscriber is ready.
package r2;

import com.google.firebase.messaging.FirebaseMessaging;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.TaskImpl;

public final class m_2 implements SuccessContinuation<FirebaseMessaging.TopicsSubscriber, Void> {
    private final String topic;

    public m_2(String topic) {
        this.topic = topic;
    }

    @Override
    public TaskImpl<Void> then(FirebaseMessaging.TopicsSubscriber subscriber) {
        return subscriber.subscribeToTopic(topic);
    }
}
