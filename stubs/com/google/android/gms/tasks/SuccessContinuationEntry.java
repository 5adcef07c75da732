// Stand-in for Play services' onSuccessTask listener (not served): runs the continuation and completes the target task with its outcome.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class SuccessContinuationEntry<T, R> implements TaskImpl.Listener<T> {
    private final Executor executor;
    private final SuccessContinuation<T, R> continuation;
    private final TaskImpl<R> target;

    public SuccessContinuationEntry(Executor executor, SuccessContinuation<T, R> continuation, TaskImpl<R> target) {
        this.executor = executor;
        this.continuation = continuation;
        this.target = target;
    }

    @Override
    public void onComplete(final TaskImpl<T> task) {
        executor.execute(() -> {
            // Exceptions propagate; real onSuccessTask fails the target instead.
            TaskImpl<R> next = continuation.then(task.getResult());
            next.listenerQueue.add(done -> target.setResult(done.getResult()));
            next.flushListeners();
        });
    }
}
