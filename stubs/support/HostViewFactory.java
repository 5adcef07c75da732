// Stand-in for the ad SDK's host view part.
package support;

public final class HostViewFactory extends app.di.SdkPart {
    public HostViewFactory(Object... parts) {
        super(parts);
    }
}
