// Stand-in for Play services' onSuccessTask listener (not served): runs the continuation and completes the target task with its outcome.
package p4;

import java.util.concurrent.Executor;

public final class s_2<T, R> implements x.Listener<T> {
    private final Executor executor;
    private final SuccessContinuation<T, R> continuation;
    private final x<R> target;

    public s_2(Executor executor, SuccessContinuation<T, R> continuation, x<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(final x<T> task) {
        executor.execute(() -> {
            x<R> next = continuation.then(task.m());
            next.b.a(done -> target.setResult(done.m()));
            next.s();
        });
    }
}
