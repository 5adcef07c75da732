/*
 * Stores one object. The six-argument constructor packs its arguments into an Object array in
 * parameter order, so element 0 is context and element 5 is buildConfig.
 */
package app.di;

/**
 * Holds the state it was built with.
 */
public final class StateHolder {
    public final Object state;

    public StateHolder(final Object state) {
        this.state = state;
    }

    public StateHolder(Object context, Object appInfo, Object preferences, Object packageInfo, Object installInfo, Object buildConfig) {
        this(new Object[] {context, appInfo, preferences, packageInfo, installInfo, buildConfig});
    }
}
