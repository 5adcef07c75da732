package app.di;

import dagger.internal.Provider;
import java.util.Map;

/** AdComponent's name for a map provider factory. */
public class ProviderMapFactory<K, V> extends MapProviderFactory<K, V> {
    public ProviderMapFactory(Map<K, ? extends Provider<V>> entries) {
        super(entries);
    }
}
