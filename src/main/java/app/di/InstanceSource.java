package app.di;

/** AppComponent2's name for an instance factory's type. */
public interface InstanceSource<T> extends Provider<T> {
}
