package inject;

import app.di.ProviderSet;

/** ServiceGraph's name for the set builder; builds a ProviderSet. */
public final class SetBuilder {
    private final support.SetBuilder builder;

    public SetBuilder(int providerCount, int collectionCount) {
        this.builder = new support.SetBuilder(providerCount, collectionCount);
    }

    public SetBuilder add(dagger.internal.Provider<?> provider) {
        builder.add(provider);
        return this;
    }

    public ProviderSet build() {
        return builder.build();
    }
}
