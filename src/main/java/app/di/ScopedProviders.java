package app.di;

import dagger.internal.Provider;

/** AppComponent2's name for a scoped provider. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static ValueProvider memoize(Provider<?> provider) {
        return ScopedProvider.of(provider)::get;
    }
}
