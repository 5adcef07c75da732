// Stand-in for FirebaseApp (not served): the default app instance, holding its messaging instance.
package com.google.firebase;

import com.google.firebase.messaging.FirebaseMessaging;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    public FirebaseMessaging messaging;

    public static FirebaseApp getInstance() {
        // Never throws; real getInstance needs an initialized app.
        return DEFAULT;
    }
}
