// Stand-in for the ad SDK's f0_2 (minified provider holder).
package androidx.lifecycle;

public final class f0_2 {
    public static final app.di.Provider<Object> s = new app.di.SdkPart();
}
