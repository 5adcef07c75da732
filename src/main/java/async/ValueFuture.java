package async;

import java.util.concurrent.Future;

/**
 * A value that is computed asynchronously.
 */
public interface ValueFuture<V> extends Future<V> {
}
