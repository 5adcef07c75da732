// Stand-in for Play services' success continuation (not served): turns a task's result into a next task.
package p4;

public interface SuccessContinuation<T, R> {
    x<R> then(T result);
}
