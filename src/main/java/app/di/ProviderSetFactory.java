package app.di;

import dagger.internal.Provider;
import java.util.Collection;
import java.util.List;

/** AppComponentImpl's name for a set factory. */
public final class ProviderSetFactory<T> extends SetFactory<T> {
    public ProviderSetFactory(List<? extends Provider<? extends T>> providers, List<? extends Provider<? extends Collection<? extends T>>> collectionProviders) {
        super(providers, collectionProviders);
    }
}
