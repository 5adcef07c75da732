// Stand-in for the ad SDK's h0_2 (minified provider holder).
package androidx.lifecycle;

public final class h0_2 {
    public static final app.di.EventSource s = new app.di.EventSource();
    public static final app.di.Provider<Object> u = new app.di.SdkPart();
    public static final app.di.Provider<Object> w = new app.di.SdkPart();
}
