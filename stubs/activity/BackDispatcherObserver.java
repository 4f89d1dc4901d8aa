// Stand-in for the shrunk name activity.BackDispatcherObserver, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BackDispatcherObserver implements LifecycleEventObserver {
    public final BackDispatcher dispatcher;
    public final HostActivity activity;

    public BackDispatcherObserver(BackDispatcher dispatcher, HostActivity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    /**
     * Ignores every event; ComponentActivity's observer sets up the back dispatcher on create.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
    }
}
