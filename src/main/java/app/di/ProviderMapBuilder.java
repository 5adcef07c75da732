package app.di;

import java.util.LinkedHashMap;

/** Collects keyed providers, in insertion order, into a ProviderMap. */
public final class ProviderMapBuilder {
    private final LinkedHashMap<Object, dagger.internal.Provider<?>> entries;

    public ProviderMapBuilder(int size) {
        this.entries = dagger.internal.DaggerCollections.newLinkedHashMapWithExpectedSize(size);
    }

    public ProviderMapBuilder put(Object key, dagger.internal.Provider<?> provider) {
        entries.put(key, provider);
        return this;
    }

    public ProviderMap build() {
        return new ProviderMap(entries);
    }
}
