// Stand-in for the ad SDK's RequestFactories (request factory holder).
package requests;

public final class RequestFactories {
    public static final dagger.internal.Provider<Object> BASE = new app.di.SdkPart();
}
