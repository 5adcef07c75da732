package app.di;

import dagger.internal.Factory;

/** AppComponentImpl's name for a factory the graph builds. */
public interface ValueFactory<T> extends Factory<T> {
}
