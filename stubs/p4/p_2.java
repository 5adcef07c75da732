// Stand-in for Play services' completion listener entry (not served): hands the finished task to the listener on the executor.
package p4;

import java.util.concurrent.Executor;

public final class p_2<T> implements x.Listener<T> {
    private final Executor executor;
    private final d_2<T> listener;

    public p_2(Executor executor, d_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final x<T> task) {
        executor.execute(() -> listener.e(task));
    }
}
