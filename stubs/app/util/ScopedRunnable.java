// Stand-in for the ad SDK's ScopedRunnable (a collection contribution to a set).
package app.util;

public final class ScopedRunnable extends app.di.SdkPartSet {
    public ScopedRunnable(Object... deps) {
        super(deps);
    }
}
