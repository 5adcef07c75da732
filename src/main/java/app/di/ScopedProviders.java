package app.di;

/** AppComponent2's name for a scoped provider. */
public final class ScopedProviders {
    private ScopedProviders() {
    }

    public static ValueProvider memoize(dagger.internal.Provider<?> provider) {
        return ScopedProvider.of(provider)::get;
    }
}
