// Stand-in for the ad SDK's handler scope holder.
package shared;

public final class HandlerScopes {
    public static final app.di.Provider<Object> DEFAULT = new app.di.SdkPart();
}
