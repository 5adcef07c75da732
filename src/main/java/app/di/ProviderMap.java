package app.di;

import java.util.Map;

/** AppComponent2's name for a map provider factory. */
public class ProviderMap extends MapProviderFactory<Object, Object> {
    public static final int sizeHint = MapProviderFactory.MARKER;
    public static final int marker = sizeHint;

    @SuppressWarnings("unchecked")
    public ProviderMap(Map entries) {
        super(entries);
    }
}
