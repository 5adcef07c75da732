package inject;

/** ServiceGraph's name for the set builder; builds a SetFactory. */
public final class SetBuilder extends support.SetBuilder {
    public SetBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }
}
