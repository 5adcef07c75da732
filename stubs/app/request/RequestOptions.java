// Stand-in for the ad SDK's RequestOptions (request options).
package app.request;

public final class RequestOptions {
    public static final dagger.internal.Provider<Object> DEFAULT = new app.di.SdkPart();
}
