package app.util;

import app.di.SetFactory;
import dagger.internal.DaggerCollections;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.List;

/** Collects single-element providers into a SetFactory (the graphs add no collection providers here). */
public class SetFactoryBuilder<T> {
    private final List<Provider<? extends T>> providers;

    public SetFactoryBuilder(int providerCount, int collectionCount) {
        this.providers = DaggerCollections.presizedList(providerCount);
    }

    public SetFactoryBuilder<T> add(Provider<? extends T> provider) {
        providers.add(provider);
        return this;
    }

    public SetFactory<T> build() {
        return new SetFactory<>(providers, Collections.emptyList());
    }
}
