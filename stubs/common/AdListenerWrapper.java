// Stand-in for the ad SDK's AdListenerWrapper (a collection contribution to a set).
package common;

public final class AdListenerWrapper extends app.di.SdkPartSet {
    public AdListenerWrapper(Object... deps) {
        super(deps);
    }
}
