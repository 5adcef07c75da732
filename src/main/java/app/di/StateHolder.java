package app.di;

/**
 * Holds the state it was built with.
 */
public final class StateHolder {
    public final Object state;

    public StateHolder(final Object state) {
        this.state = state;
    }
}
