package support;

import app.di.SetFactory;
import java.util.Collections;

/** Collects single-element providers into a SetFactory (AppComponent2 adds no collection providers here). */
public class SetBuilder extends app.util.SetFactoryBuilder<Object> {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    @Override
    public SetFactory<Object> build() {
        return new SetFactory<>(providers, Collections.emptyList());
    }
}
