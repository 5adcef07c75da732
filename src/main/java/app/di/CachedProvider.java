package app.di;

import dagger.internal.Provider;

/** AdComponent's and AppComponentImpl's name for a scoped provider. */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return ScopedProvider.of(provider);
    }

    public static ValueProvider wrap(Provider<?> provider) {
        return ScopedProviders.memoize(provider);
    }
}
