// Stand-in for Play services' success continuation (not served): turns a task's result into a next task.
package com.google.android.gms.tasks;

public interface SuccessContinuation<T, R> {
    TaskImpl<R> then(T result);
}
