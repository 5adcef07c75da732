// Stand-in for the ad SDK's default session parts.
package session;

public final class SessionDefaults {
    public static final app.di.SdkPart defaultSession = new app.di.SdkPart();

    private SessionDefaults() {
    }
}
