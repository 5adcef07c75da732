// Stand-in for the ad SDK's n_2 (minified provider holder).
package androidx.activity;

public final class n_2 {
    public static final app.di.Provider<Object> q = new app.di.SdkPart();
}
