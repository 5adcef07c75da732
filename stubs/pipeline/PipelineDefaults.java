// Stand-in for the ad SDK's default pipeline parts (AppComponent2).
package pipeline;

public final class PipelineDefaults {
    public static final app.di.Provider<Object> extraSource = new app.di.SdkPart();
    public static final app.di.Provider<Object> pipelineSource = new app.di.SdkPart();

    private PipelineDefaults() {
    }
}
