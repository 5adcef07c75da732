// Stand-in for Play services' task implementation (not served): completes once and runs its queued listeners when flushed.
package p4;

import java.util.ArrayDeque;

public final class x<T> extends i_2<T> {

    /** A continuation or completion listener queued on a task. */
    public interface Listener<T> {
        void onComplete(x<T> task);
    }

    /** The task's listener queue: each listener runs once, at the first flush after completion. */
    public static final class Queue<T> {
        private final ArrayDeque<Listener<T>> listeners = new ArrayDeque<>();

        public synchronized void a(Listener<T> listener) {
            listeners.add(listener);
        }

        private synchronized Listener<T> poll() {
            return listeners.poll();
        }
    }

    public final Queue<T> b = new Queue<>();
    private boolean complete;
    private T result;

    @Override
    public synchronized T m() {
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
        s();
    }

    /** Flushes the listener queue when the task is complete. */
    public void s() {
        synchronized (this) {
            if (!complete) {
                return;
            }
        }
        Listener<T> listener;
        while ((listener = b.poll()) != null) {
            listener.onComplete(this);
        }
    }
}
