// Stand-in for the ad SDK's session holder (contributes itself to a set).
package inject;

public final class SessionHolder extends app.di.SdkPartSet {
    public SessionHolder(Object... deps) {
        super(deps);
    }
}
