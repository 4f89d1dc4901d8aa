// Stand-in for Play Billing's client under the names the app's acknowledge code uses (isReady, logEvent,
// ackSupported, submit, getHandler, getConnectionResult). y0.a_2 is the client and extends this class.
package billing;

import android.os.Handler;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

public abstract class BillingConnection {
    /** Whether the service takes acknowledgements; off, as there is no store. */
    public boolean ackSupported;
    private ExecutorService executor;

    public abstract boolean isReady();

    public abstract Handler getHandler();

    /** The result a call gets when the service could not take it. */
    public abstract BillingResult getConnectionResult();

    public void logEvent(Object event) {
        Log.v("BillingClient", String.valueOf(event));
    }

    /** Runs the task off the main thread; when it has not finished within the timeout, cancels it and runs onTimeout. */
    public Future<?> submit(Callable<?> task, long timeoutMs, final Runnable onTimeout, Handler handler) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        final Future<?> future;
        try {
            future = executor.submit(task);
        } catch (RejectedExecutionException rejected) {
            Log.w("BillingClient", "Async task throws exception!", rejected);
            return null;
        }
        if (onTimeout != null) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!future.isDone() && !future.isCancelled()) {
                        future.cancel(true);
                        onTimeout.run();
                    }
                }
            }, timeoutMs);
        }
        return future;
    }
}
