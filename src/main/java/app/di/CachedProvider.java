package app.di;

/** AdComponent's name for a scoped provider. */
public final class CachedProvider {
    private CachedProvider() {
    }

    public static <T> Provider<T> of(dagger.internal.Provider<T> provider) {
        return ScopedProvider.of(provider);
    }
}
