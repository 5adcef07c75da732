package app.di;

import java.util.Map;

/** AppComponent2's name for a map provider factory; a ProviderMapFactory, so AppComponentImpl can hold what ProviderMapBuilder builds. */
public class ProviderMap extends ProviderMapFactory<Object, Object> {
    @SuppressWarnings("unchecked")
    public ProviderMap(Map entries) {
        super(entries);
    }
}
