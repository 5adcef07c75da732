// Stand-in for the ad SDK's ImageLoaderFactories (image loader factory).
package app.media;

public final class ImageLoaderFactories {
    public static final dagger.internal.Provider<Object> DEFAULT = new app.di.SdkPart();
}
