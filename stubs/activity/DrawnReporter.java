// Stand-in for the shrunk name activity.DrawnReporter, an androidx.activity ComponentActivity internal whose lambdas are merged
// into app/lesson/ComponentFullyDrawnSupplier; no job reaches it.
package activity;

import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function0;

public class DrawnReporter {
    public final Executor executor;
    public final Function0<?> reportFullyDrawn;

    public DrawnReporter(Executor executor, Function0<?> reportFullyDrawn) {
        this.executor = executor;
        this.reportFullyDrawn = reportFullyDrawn;
    }
}
