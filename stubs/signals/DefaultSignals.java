// Stand-in for the ad SDK's DefaultSignals (default signals).
package signals;

public final class DefaultSignals {
    public static final dagger.internal.Provider<Object> PROVIDER = new app.di.SdkPart();
}
