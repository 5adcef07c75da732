package app.di;

import java.util.List;
import java.util.Set;

/** AppComponent2's name for a set factory: single providers first, then collection providers. */
public class ProviderSet implements Factory<Set<Object>> {
    public static final int sizeHint = SetFactory.SIZE_HINT;
    public static final int marker = SetFactory.MARKER;
    private final SetFactory<Object> set;

    @SuppressWarnings("unchecked")
    public ProviderSet(List providers, List collectionProviders) {
        this.set = new SetFactory<>(providers, collectionProviders);
    }

    @Override
    public Set<Object> get() {
        return set.get();
    }
}
