package app.di;

/** ServiceGraph's name for a scoped provider. */
public final class Scoped {
    private Scoped() {
    }

    public static <T> Provider<T> provider(dagger.internal.Provider<T> provider) {
        return ScopedProvider.of(provider);
    }
}
