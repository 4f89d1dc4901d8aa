// Stand-in for play-services-tasks internals (zzw, the Task implementation) that DeferredTaskRunner's
// library branches touch: b = listener queue, k() = flush, c = addOnSuccessListener, i() = trySetCanceled.
// It also wraps a served com.google.android.gms.tasks.Task as the shrunk Task the app's awaitCallback
// takes: a(listener) = addOnCompleteListener, f() = isSuccessful, e() = getResult, d() = getException.
package G1;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class o_2 {
    public final Queue b = new Queue();
    public boolean canceled;
    private final Task task;

    public o_2() {
        this(new TaskCompletionSource<Object>().getTask());
    }

    public o_2(Task task) {
        this.task = task;
    }

    @SuppressWarnings("unchecked")
    public o_2 a(OnCompleteListener listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public boolean f() {
        return task.isSuccessful();
    }

    public Object e() {
        return task.getResult();
    }

    public Exception d() {
        return task.getException();
    }

    public void k() {
        b.flush();
    }

    /**
     * Ignores the listener and registers nothing, unlike addOnSuccessListener, which calls it on
     * success.
     */
    public o_2 c(Executor executor, Object listener) {
        return this;
    }

    public boolean i() {
        canceled = true;
        return true;
    }

    public static class Queue {
        private final List<Object> items = new ArrayList<>();

        public void g(Object item) {
            items.add(item);
        }

        void flush() {
            items.clear();
        }
    }
}
