package app.di;

import dagger.internal.Provider;

/** ServiceGraph's name for a scoped provider. */
public final class Scoped {
    private Scoped() {
    }

    public static <T> Provider<T> provider(Provider<T> provider) {
        return ScopedProvider.of(provider);
    }
}
