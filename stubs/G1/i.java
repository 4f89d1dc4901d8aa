// Stand-in for play-services-tasks' continueWith listener (j = the task it completes).
package G1;

import java.util.concurrent.Executor;

public class i {
    public final Executor executor;
    public final Object continuation;
    public final o_2 j;

    public i(Executor executor, Object continuation, o_2 task) {
        this.executor = executor;
        this.continuation = continuation;
        this.j = task;
    }
}
