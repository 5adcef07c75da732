// Stand-in base for the ad SDK's parts: keeps what it is given and hands itself out.
package app.di;

import dagger.internal.Factory;

public class SdkPart implements Factory<Object> {
    final Object[] deps;

    public SdkPart(Object... deps) {
        this.deps = deps;
    }

    /**
     * This hands back the part itself on every call, where a Dagger factory's get() gives the
     * value bound to its key.
     */
    @Override
    public Object get() {
        return this;
    }
}
