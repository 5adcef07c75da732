package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Collection;
import java.util.List;
import java.util.Set;

/**
 * Gathers the objects of its single-element providers and the contents of its collection
 * providers into one set on each get() (Dagger's SetFactory).
 */
public class SetFactory<T> implements Factory<Set<T>> {
    private final dagger.internal.SetFactory<T> set;

    public SetFactory(List<? extends Provider<? extends T>> providers, List<? extends Provider<? extends Collection<? extends T>>> collectionProviders) {
        // Presized for the number of providers of each kind.
        dagger.internal.SetFactory.Builder<T> builder = dagger.internal.SetFactory.builder(providers.size(), collectionProviders.size());
        for (Provider<? extends T> provider : providers) {
            builder.addProvider(provider);
        }
        for (Provider<? extends Collection<? extends T>> provider : collectionProviders) {
            builder.addCollectionProvider(provider);
        }
        this.set = builder.build();
    }

    @Override
    public Set<T> get() {
        // Calls every provider on each get(). Duplicates across providers collapse into one
        // element, and a null element is rejected.
        return set.get();
    }
}
