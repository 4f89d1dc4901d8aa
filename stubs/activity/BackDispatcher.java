// Stand-in for the shrunk name activity.BackDispatcher, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package activity;

public class BackDispatcher {
    public final Runnable fallback;

    public BackDispatcher(Runnable fallback) {
        this.fallback = fallback;
    }
}
