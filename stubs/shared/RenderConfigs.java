// Stand-in for the ad SDK's RenderConfigs (render config holder).
package shared;

public final class RenderConfigs {
    public static final dagger.internal.Provider<Object> DEFAULT = new app.di.SdkPart();
}
