// Stand-in for the ad SDK's default interceptor holder (one entry of the interceptor sets).
package shared;

public final class Interceptors {
    public static final dagger.internal.Provider<Object> DEFAULT = new app.di.SdkPart();
}
