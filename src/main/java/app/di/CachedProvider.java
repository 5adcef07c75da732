package app.di;

/** AdComponent's and AppComponentImpl's name for a scoped provider. */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static <T> Provider<T> of(dagger.internal.Provider<T> provider) {
        return ScopedProvider.of(provider);
    }

    public static ValueProvider wrap(dagger.internal.Provider<?> provider) {
        return ScopedProviders.memoize(provider);
    }
}
