// Stand-in for the ad SDK's EventDispatcherModule (event dispatcher module).
package events;

public final class EventDispatcherModule {
    public static final dagger.internal.Provider<Object> PROVIDER = new app.di.SdkPart();
}
