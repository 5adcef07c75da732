package app.di;

import dagger.internal.DoubleCheck;

/** Makes its object once, on the first get(), and hands out that same one after (Dagger's DoubleCheck). */
public final class ScopedProvider<T> implements Provider<T> {
    private final dagger.internal.Provider<T> scoped;

    private ScopedProvider(dagger.internal.Provider<T> provider) {
        this.scoped = DoubleCheck.provider(provider);
    }

    public static <T> Provider<T> of(dagger.internal.Provider<T> provider) {
        return new ScopedProvider<>(provider);
    }

    @Override
    public T get() {
        return scoped.get();
    }
}
