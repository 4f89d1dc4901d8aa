// Stand-in for the shrunk name activity.HostActivity, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package activity;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import java.util.concurrent.Executor;

public abstract class HostActivity extends ComponentActivity {
    /**
     * Runs each task at once; ComponentActivity waits for the next draw.
     */
    public Executor fullyDrawnExecutor = Runnable::run;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);

    public ViewModelStore getStore() {
        return getViewModelStore();
    }

    public ViewModelProvider.Factory getFactory() {
        return getDefaultViewModelProviderFactory();
    }
}
