package app.callback;

/**
 * Listener a TaskCallback is handed; it declares no methods of its own.
 */
public interface TaskListener {
}
