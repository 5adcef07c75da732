// Stand-in for Play services' task executor (not served): runs each command at once on the calling thread.
package p4;

import java.util.concurrent.Executor;

public final class w_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
