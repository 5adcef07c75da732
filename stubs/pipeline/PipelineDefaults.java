// Stand-in for the ad SDK's default pipeline parts.
package pipeline;

public final class PipelineDefaults {
    public static final app.di.SdkPart extraSource = new app.di.SdkPart();
    public static final app.di.SdkPart pipelineSource = new app.di.SdkPart();

    private PipelineDefaults() {
    }
}
