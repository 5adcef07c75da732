package app.di;

/** A provider built by the graph itself; the graphs' name for Dagger's factory type. */
public interface Factory<T> extends Provider<T>, dagger.internal.Factory<T> {
}
