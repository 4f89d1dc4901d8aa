// Stand-in for a direct executor of the play-services internals (INSTANCE runs tasks at once).
package C1;

import java.util.concurrent.Executor;

public enum F_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
