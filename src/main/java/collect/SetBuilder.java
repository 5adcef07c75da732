package collect;

import app.di.SetFactory;
import java.util.Collections;

/** AppComponentImpl's name for the set factory builder; builds a SetFactory. */
public final class SetBuilder<T> extends app.util.SetFactoryBuilder<T> {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }

    @Override
    public SetFactory<T> build() {
        return new SetFactory<>(providers, Collections.emptyList());
    }
}
