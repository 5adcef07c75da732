package app.di;

import dagger.internal.Factory;

/** Hands out the instance it was given (Dagger's InstanceFactory); createNullable and ofNullable allow null. */
public class InstanceFactory<T> implements ValueFactory<T>, InstanceSource<T> {
    private final Factory<T> instance;

    InstanceFactory(Factory<T> instance) {
        this.instance = instance;
    }

    public static <T> Factory<T> create(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.create(instance));
    }

    public static <T> Factory<T> createNullable(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.createNullable(instance));
    }

    public static <T> InstanceFactory<T> of(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.create(instance));
    }

    public static <T> InstanceFactory<T> ofNullable(T instance) {
        return new InstanceFactory<>(dagger.internal.InstanceFactory.createNullable(instance));
    }

    @Override
    public T get() {
        return instance.get();
    }
}
