package app.di;

import dagger.internal.Factory;
import dagger.internal.Provider;
import java.util.Map;

/** Maps each key, in insertion order, to the object its provider hands out (Dagger's MapFactory). */
public class MapFactory<K, V> implements Factory<Map<K, V>> {
    private final dagger.internal.MapFactory<K, V> map;

    /**
     * Entries are copied in the map's iteration order. Pass a LinkedHashMap to keep insertion
     * order.
     */
    public MapFactory(Map<K, ? extends Provider<V>> entries) {
        dagger.internal.MapFactory.Builder<K, V> builder = dagger.internal.MapFactory.builder(entries.size());
        for (Map.Entry<K, ? extends Provider<V>> entry : entries.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.map = builder.build();
    }

    @Override
    public Map<K, V> get() {
        return map.get();
    }
}
