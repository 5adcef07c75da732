package app.di;

import dagger.internal.Provider;
import java.util.Map;

/** AppComponentImpl's name for a map factory. */
public final class InstanceMapFactory<K, V> extends MapFactory<K, V> {
    public InstanceMapFactory(Map<K, ? extends Provider<V>> entries) {
        super(entries);
    }
}
