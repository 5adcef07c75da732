/*
 * Copies the keyed providers into Dagger's MapProviderFactory once, at construction. Each get then
 * returns that factory's map of providers without calling any provider.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Map;

/** Keeps its providers by key in insertion order and rejects a null provider (Dagger's MapProviderFactory). */
public class MapProviderFactory<K, V> implements Factory<Map<K, Provider<V>>> {
    private final dagger.internal.MapProviderFactory<K, V> map;

    public MapProviderFactory(Map<K, ? extends Provider<V>> entries) {
        // The builder is presized to the number of entries passed in.
        dagger.internal.MapProviderFactory.Builder<K, V> builder = dagger.internal.MapProviderFactory.builder(entries.size());
        for (Map.Entry<K, ? extends Provider<V>> entry : entries.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.map = builder.build();
    }

    @Override
    public Map<K, Provider<V>> get() {
        // Callers receive providers, not objects, and call get on each provider themselves.
        return map.get();
    }
}
