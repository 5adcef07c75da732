/*
 * Declares how a task is given a TaskListener and is run on a supplied Executor.
 */
package app.callback;

import java.util.concurrent.Executor;

public interface TaskCallback {
    void setListener(TaskListener listener);
    void executeWith(Executor executor, TaskListener listener);
}
