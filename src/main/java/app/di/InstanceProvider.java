package app.di;

import dagger.internal.Factory;

/** AdComponent's name for an instance factory; ofNullable allows null. */
public final class InstanceProvider<T> extends InstanceFactory<T> {
    private InstanceProvider(Factory<T> instance) {
        super(instance);
    }

    public static <T> InstanceFactory<T> of(T instance) {
        return new InstanceProvider<>(dagger.internal.InstanceFactory.create(instance));
    }

    public static <T> InstanceFactory<T> ofNullable(T instance) {
        return new InstanceProvider<>(dagger.internal.InstanceFactory.createNullable(instance));
    }
}
