package app.di;

/** Collects keyed providers, in insertion order, into a ProviderMap. */
public final class ProviderMapBuilder extends MapProviderBuilder<Object, Object> {
    public ProviderMapBuilder(int size) {
        super(size);
    }

    @Override
    public ProviderMap build() {
        return new ProviderMap(entries);
    }
}
