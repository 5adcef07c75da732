package app.di;

import java.util.Collection;
import java.util.List;

/** AppComponentImpl's name for a set factory. */
public final class ProviderSetFactory<T> extends SetFactory<T> {
    public ProviderSetFactory(List<? extends dagger.internal.Provider<? extends T>> providers, List<? extends dagger.internal.Provider<? extends Collection<? extends T>>> collectionProviders) {
        super(providers, collectionProviders);
    }
}
