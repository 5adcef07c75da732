package app.di;

/** Hands out the instance it was given (Dagger's InstanceFactory); createNullable allows null. */
public class InstanceFactory<T> implements Factory<T>, InstanceSource<T> {
    private final dagger.internal.Factory<T> instance;

    InstanceFactory(dagger.internal.Factory<T> instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> create(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.create(instance));
    }

    public static <T> Factory<T> createNullable(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.createNullable(instance));
    }

    @Override
    public T get() {
        return instance.get();
    }
}
