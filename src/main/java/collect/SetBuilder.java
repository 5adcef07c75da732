package collect;

import app.di.ProviderSetFactory;
import java.util.Collections;

/** AppComponentImpl's name for the set factory builder; builds a ProviderSetFactory. */
public final class SetBuilder<T> extends app.util.SetFactoryBuilder<T> {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    @Override
    public ProviderSetFactory<T> build() {
        return new ProviderSetFactory<>(providers, Collections.emptyList());
    }
}
