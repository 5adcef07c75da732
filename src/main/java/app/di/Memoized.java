package app.di;

import dagger.internal.Provider;

/** ServiceGraph's name for a provider that makes its object once. */
public final class Memoized {
    private Memoized() {
    }

    public static <T> Provider<T> provider(Provider<T> provider) {
        return ScopedProvider.of(provider);
    }
}
