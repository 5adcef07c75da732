package app.di;

import android.os.Build;

/**
 * Read once when the class loads, and never changes afterwards.
 */
public final class VersionUtil {
    /**
     * SDK level of the device the app runs on.
     */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
