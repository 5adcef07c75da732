package app.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/** Makes its object once, on the first get(), and hands out that same one after (Dagger's DoubleCheck). */
public final class ScopedProvider<T> implements Provider<T> {
    private final Provider<T> scoped;

    private ScopedProvider(Provider<T> provider) {
        this.scoped = DoubleCheck.provider(provider);
    }

    public static <T> Provider<T> of(Provider<T> provider) {
        return new ScopedProvider<>(provider);
    }

    @Override
    public T get() {
        return scoped.get();
    }
}
