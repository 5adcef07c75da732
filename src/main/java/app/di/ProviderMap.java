package app.di;

import java.util.Map;

/** AppComponent2's name for a map provider factory; a ProviderMapFactory, so AppComponentImpl can hold what ProviderMapBuilder builds. */
public class ProviderMap extends ProviderMapFactory<Object, Object> {
    public static final int sizeHint = MapProviderFactory.MARKER;
    public static final int marker = sizeHint;

    @SuppressWarnings("unchecked")
    public ProviderMap(Map entries) {
        super(entries);
    }
}
