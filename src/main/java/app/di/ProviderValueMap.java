package app.di;

import java.util.Map;

/** AppComponent2's name for a map factory: maps each key to the object its provider hands out. */
public final class ProviderValueMap implements Factory<Map<Object, Object>> {
    private final MapFactory<Object, Object> map;

    @SuppressWarnings("unchecked")
    public ProviderValueMap(Map entries) {
        this.map = new MapFactory<>(entries);
    }

    @Override
    public Map<Object, Object> get() {
        return map.get();
    }
}
