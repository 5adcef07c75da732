package support;

import app.di.ProviderSet;
import dagger.internal.DaggerCollections;
import dagger.internal.Provider;
import java.util.Collections;
import java.util.List;

/** Collects single-element providers into a ProviderSet (AppComponent2 adds no collection providers here). */
public final class SetBuilder {
    private final List<Provider<?>> providers;

    public SetBuilder(int providerCount, int collectionCount) {
        this.providers = DaggerCollections.presizedList(providerCount);
    }

    public SetBuilder add(Provider<?> provider) {
        providers.add(provider);
        return this;
    }

    public ProviderSet build() {
        return new ProviderSet(providers, Collections.emptyList());
    }
}
