// Stand-in for the ad SDK's ScopedTokenFactory (a collection contribution to a set).
package collect;

public final class ScopedTokenFactory extends app.di.SdkPartSet {
    public ScopedTokenFactory(Object... deps) {
        super(deps);
    }
}
