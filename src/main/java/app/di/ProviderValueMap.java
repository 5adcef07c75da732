package app.di;

import java.util.Map;

/** AppComponent2's name for a map factory: maps each key to the object its provider hands out. */
public final class ProviderValueMap extends MapFactory<Object, Object> {
    @SuppressWarnings("unchecked")
    public ProviderValueMap(Map entries) {
        super(entries);
    }
}
