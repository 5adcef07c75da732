/*
 * Chained put calls fill one linked map, and build passes that map to MapFactory's constructor,
 * which copies it into Dagger's builder.
 */
package app.di;

import dagger.internal.Provider;
import java.util.LinkedHashMap;

/** Collects keyed providers, in insertion order, into a MapFactory. */
public final class MapFactoryBuilder<K, V> {
    private final LinkedHashMap<K, Provider<V>> entries;

    public MapFactoryBuilder(int size) {
        // Sized for size entries, so that many puts cause no rehash.
        this.entries = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public MapFactoryBuilder<K, V> put(K key, Provider<V> provider) {
        // A repeated key replaces the earlier provider but keeps its first position.
        entries.put(key, provider);
        return this;
    }

    public MapFactory<K, V> build() {
        return new MapFactory<>(entries);
    }
}
