package support;

import app.di.ProviderSet;
import java.util.Collections;

/** Collects single-element providers into a ProviderSet (AppComponent2 adds no collection providers here). */
public class SetBuilder extends app.util.SetFactoryBuilder<Object> {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    @Override
    public ProviderSet build() {
        return new ProviderSet(providers, Collections.emptyList());
    }
}
