// Stand-in for Play services' task implementation (not served): completes once and runs its queued listeners when flushed.
package com.google.android.gms.tasks;

import java.util.ArrayDeque;

public final class TaskImpl<T> extends Task<T> {

    /** A continuation or completion listener queued on a task. */
    public interface Listener<T> {
        void onComplete(TaskImpl<T> task);
    }

    /** The task's listener queue: each listener runs once, at the first flush after completion. */
    public static final class ListenerQueue<T> {
        private final ArrayDeque<Listener<T>> listeners = new ArrayDeque<>();

        public synchronized void add(Listener<T> listener) {
            listeners.add(listener);
        }

        private synchronized Listener<T> poll() {
            return listeners.poll();
        }
    }

    public final ListenerQueue<T> listenerQueue = new ListenerQueue<>();
    private boolean complete;
    private T result;

    @Override
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        return result;
    }

    public void setResult(T value) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            result = value;
            complete = true;
        }
        flushListeners();
    }

    /** Flushes the listener queue when the task is complete. */
    public void flushListeners() {
        // Listeners added after completion wait for a flush; real tasks run them at once.
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        Listener<T> listener;
        while ((listener = listenerQueue.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
