package common;

/** AdComponent's name for the set factory builder. */
public final class SetFactoryBuilder<T> extends app.util.SetFactoryBuilder<T> {
    public SetFactoryBuilder(int providerCount, int collectionCount) {
        super(providerCount, collectionCount);
    }
}
