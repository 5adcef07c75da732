// Stand-in for the ad SDK's shared sources: the lifecycle event source, a default request option and the time source.
package shared;

public final class SharedSources {
    public static final app.di.EventSource EVENT_SOURCE = new app.di.EventSource();
    public static final dagger.internal.Provider<Object> REQUEST_OPTION = new app.di.SdkPart();
    public static final dagger.internal.Provider<Object> TIME_SOURCE = new app.di.SdkPart();
}
