// Stand-in for the ad SDK's handler scope holder.
package shared;

public final class HandlerScopes {
    public static final dagger.internal.Provider<Object> DEFAULT = new app.di.SdkPart();
}
