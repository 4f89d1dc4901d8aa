// Stand-in for the shrunk name runnables.MainThreadTask, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package runnables;

import activity.BackDispatcher;
import activity.BackDispatcherObserver;
import activity.HostActivity;

public class MainThreadTask implements Runnable {
    public final HostActivity activity;
    public final int kind;
    public final BackDispatcher dispatcher;

    public MainThreadTask(HostActivity activity, int kind, BackDispatcher dispatcher) {
        this.activity = activity;
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        activity.lifecycleRegistry.addObserver(new BackDispatcherObserver(dispatcher, activity));
    }
}
