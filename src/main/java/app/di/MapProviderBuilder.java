package app.di;

import java.util.LinkedHashMap;

/** Collects keyed providers, in insertion order, into a MapProviderFactory. */
public class MapProviderBuilder<K, V> {
    protected final LinkedHashMap<K, dagger.internal.Provider<V>> entries;

    public MapProviderBuilder(int size) {
        this.entries = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public MapProviderBuilder<K, V> put(K key, dagger.internal.Provider<V> provider) {
        entries.put(key, provider);
        return this;
    }

    public MapProviderFactory<K, V> build() {
        return new MapProviderFactory<>(entries);
    }
}
