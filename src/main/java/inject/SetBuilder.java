package inject;

/** ServiceGraph's name for the set builder; builds a ProviderSet. */
public final class SetBuilder extends support.SetBuilder {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }
}
