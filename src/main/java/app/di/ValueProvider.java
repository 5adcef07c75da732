package app.di;

import dagger.internal.Provider;

/** A provider of the graph whose object is read with get() or provide(). */
public interface ValueProvider extends Provider<Object> {
    default Object provide() {
        return get();
    }
}
