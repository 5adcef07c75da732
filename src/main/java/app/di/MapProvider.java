package app.di;

import java.util.Map;

/** ServiceGraph's name for a map factory: maps each key to the object its provider hands out. */
public final class MapProvider extends MapFactory<Object, Object> {
    @SuppressWarnings("unchecked")
    public MapProvider(Map entries) {
        super(entries);
    }
}
