/*
 * Chained put calls fill one linked map, which build hands to MapProviderFactory's constructor for
 * copying.
 */
package app.di;

import dagger.internal.Provider;
import java.util.LinkedHashMap;

/** Collects keyed providers, in insertion order, into a MapProviderFactory. */
public final class MapProviderBuilder<K, V> {
    private final LinkedHashMap<K, Provider<V>> entries;

    public MapProviderBuilder(int size) {
        this.entries = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public MapProviderBuilder<K, V> put(K key, Provider<V> provider) {
        // Putting an existing key again swaps its provider and keeps its original place in the
        // order.
        entries.put(key, provider);
        return this;
    }

    public MapProviderFactory<K, V> build() {
        return new MapProviderFactory<>(entries);
    }
}
