package app.di;

import dagger.internal.Factory;

/** ServiceGraph's name for an instance factory; ofNullable allows null. */
public final class InstanceHandle<T> extends InstanceFactory<T> {
    private InstanceHandle(Factory<T> instance) {
        super(instance);
    }

    public static <T> InstanceFactory<T> of(T instance) {
        return new InstanceHandle<>(dagger.internal.InstanceFactory.create(instance));
    }

    public static <T> InstanceFactory<T> ofNullable(T instance) {
        return new InstanceHandle<>(dagger.internal.InstanceFactory.createNullable(instance));
    }
}
