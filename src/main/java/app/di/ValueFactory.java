package app.di;

/** AppComponentImpl's name for a factory the graph builds. */
public interface ValueFactory<T> extends Factory<T> {
}
