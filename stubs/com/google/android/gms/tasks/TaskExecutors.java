// Stand-in for Play services' TaskExecutors (not served): its MAIN_THREAD executor runs each command at once on the calling thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class TaskExecutors {
    /**
     * Runs inline; the real one posts to the main looper.
     */
    public static final Executor MAIN_THREAD = new ImmediateExecutor();
}
