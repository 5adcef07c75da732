package app.di;

/** ServiceGraph's name for a provider that makes its object once. */
public final class Memoized {
    private Memoized() {
    }

    public static <T> Provider<T> provider(dagger.internal.Provider<T> provider) {
        return ScopedProvider.of(provider);
    }
}
