// Stand-in for the ad SDK's EventDispatcherModule (event dispatcher module).
package events;

public final class EventDispatcherModule {
    public static final app.di.Provider<Object> PROVIDER = new app.di.SdkPart();
}
