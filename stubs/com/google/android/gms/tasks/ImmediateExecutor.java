// Stand-in for Play services' task executor (not served): runs each command at once on the calling thread.
package com.google.android.gms.tasks;

import java.util.concurrent.Executor;

public final class ImmediateExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
