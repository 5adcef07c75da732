// Stand-in for Firebase messaging's received message (not served): its bundle, data map and notification part.
package r6;

import android.os.Bundle;

import java.util.Map;

public final class e0_2 {
    public final Bundle q;
    public Map<String, String> r;

    public e0_2(Bundle bundle) {
        q = bundle;
    }

    /** The notification part, read from the bundle's gcm.notification keys; null when it has neither. */
    public Notification s() {
        if (q.getString("gcm.notification.title") == null && q.getString("gcm.notification.body") == null)
            return null;
        return new Notification(q.getString("gcm.notification.title"), q.getString("gcm.notification.body"));
    }

    public static final class Notification {
        public final String a;
        public final String b;

        Notification(String title, String body) {
            a = title;
            b = body;
        }
    }
}
