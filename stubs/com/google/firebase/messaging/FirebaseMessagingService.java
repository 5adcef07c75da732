// Stand-in for Firebase's messaging service (not served): a Service whose subclasses take new tokens and received messages.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;


public class FirebaseMessagingService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // The real service binds; this returns null.
        return null;
    }

    /** A message was received. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** A new registration token was issued. */
    public void onNewToken(String token) {
    }
}
