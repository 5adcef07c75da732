// Stand-in for Play services' completion listener entry (not served): hands the finished task to the listener on the executor.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class CompletionListenerEntry<T> implements TaskImpl.Listener<T> {
    private final Executor executor;
    private final OnCompleteListener<T> listener;

    public CompletionListenerEntry(Executor executor, OnCompleteListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onComplete(final TaskImpl<T> task) {
        executor.execute(() -> listener.onComplete(task));
    }
}
