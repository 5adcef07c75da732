package app.di;

import java.util.Map;

/** AdComponent's name for a map provider factory. */
public class ProviderMapFactory<K, V> extends MapProviderFactory<K, V> {
    public ProviderMapFactory(Map<K, ? extends dagger.internal.Provider<V>> entries) {
        super(entries);
    }
}
