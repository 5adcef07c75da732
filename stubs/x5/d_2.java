// Stand-in for FirebaseApp (not served): the default app instance, holding its messaging instance.
package x5;

import com.google.firebase.messaging.FirebaseMessaging;

public final class d_2 {
    private static final d_2 DEFAULT = new d_2();

    public FirebaseMessaging messaging;

    public static d_2 c() {
        return DEFAULT;
    }
}
