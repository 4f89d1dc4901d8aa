// Stand-in for the shrunk name activity.ActivityTask, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package activity;

public class ActivityTask implements Runnable {
    public final HostActivity activity;
    public final int kind;

    public ActivityTask(HostActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.onBackPressed();
    }
}
