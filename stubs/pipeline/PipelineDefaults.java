// Stand-in for the ad SDK's default pipeline parts (AppComponent2).
package pipeline;

public final class PipelineDefaults {
    public static final dagger.internal.Provider<Object> extraSource = new app.di.SdkPart();
    public static final dagger.internal.Provider<Object> pipelineSource = new app.di.SdkPart();

    private PipelineDefaults() {
    }
}
