package app.di;

import java.util.List;

/** AppComponent2's name for a set factory: single providers first, then collection providers. */
public class ProviderSet extends SetFactory<Object> {
    @SuppressWarnings("unchecked")
    public ProviderSet(List providers, List collectionProviders) {
        super(providers, collectionProviders);
    }
}
