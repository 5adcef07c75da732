// Stand-in for the ad SDK's ScopedRunnable.
package app.util;

public final class ScopedRunnable extends app.di.SdkPart {
    public ScopedRunnable(Object... deps) {
        super(deps);
    }
}
