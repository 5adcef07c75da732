// Stand-in for the ad SDK's AdListenerWrapper.
package common;

public final class AdListenerWrapper extends app.di.SdkPart {
    public AdListenerWrapper(Object... deps) {
        super(deps);
    }
}
