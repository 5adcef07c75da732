// Stand-in for the ad SDK's default session parts (AppComponent2).
package session;

public final class SessionDefaults {
    public static final dagger.internal.Provider<Object> defaultSession = new app.di.SdkPart();

    private SessionDefaults() {
    }
}
