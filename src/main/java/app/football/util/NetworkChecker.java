/*
 * Caches the device's last known connectivity in a process-wide singleton whose flag starts false.
 * setAppContext stores a static Context that isOnline uses to query ConnectivityManager, so it
 * must be called first; isOnline then updates and returns the flag.
 */
package app.football.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public final class NetworkChecker {
    public static NetworkChecker INSTANCE;
    public static Context appContext;
    public boolean connected;

    static {
        NetworkChecker instance = new NetworkChecker();
        INSTANCE = instance;
        instance.connected = false;
    }

    public final void setAppContext(Context context) {
        appContext = context;
    }

    public final boolean isOnline() {
        boolean available;
        try {
            ConnectivityManager cm = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo == null || !networkInfo.isAvailable() || !networkInfo.isConnected()) {
                available = false;
                this.connected = available;
                return this.connected;
            }
            available = true;
            this.connected = available;
            return this.connected;
        } catch (Exception e) {
            Log.v("connectivity", e.toString());
            // Without a context, or on any other failure, returns the last cached result, which is
            // false if nothing was checked yet.
            return this.connected;
        }
    }
}
