package app.di;

import dagger.internal.Provider;

/** AppComponent2's name for an instance factory's type. */
public interface InstanceSource<T> extends Provider<T> {
}
