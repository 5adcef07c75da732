package app.football.util;

import android.content.Context;

import java.util.UUID;

/**
 * Generates the random id that identifies this install to the server and keeps it in the app's
 * preferences.
 */
public final class DeviceIdStore {

    public FootballHelper prefHelper = new FootballHelper();

    public final String getDeviceId(Context context) {
        // Returns whatever was last saved under "DEVICE_ID".
        return prefHelper.loadPreference(context, "DEVICE_ID");
    }

    public final String genDeviceId() {
        // A random version 4 UUID, new on every call. It is not stored; saving is saveDeviceId's
        // job.
        return UUID.randomUUID().toString();
    }

    public final void saveDeviceId(Context context, String deviceId) {
        prefHelper.savePreference(context, "DEVICE_ID", deviceId);
    }
}
