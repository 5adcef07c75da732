// Stand-in for the ad SDK's RenderConfigs (render config holder).
package shared;

public final class RenderConfigs {
    public static final app.di.Provider<Object> DEFAULT = new app.di.SdkPart();
}
