package app.di;

/** Hands out an object of the graph; the graphs' name for Dagger's provider type. */
public interface Provider<T> extends dagger.internal.Provider<T> {
}
