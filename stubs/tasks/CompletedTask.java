// Shim: the shrunk name tasks.CompletedTask for com.google.android.gms.tasks.Task (succeeded =
// isSuccessful); hands on to the task it wraps.
package tasks;

import com.google.android.gms.tasks.Task;

public final class CompletedTask {
    public final Task<?> task;

    public CompletedTask(Task<?> task) {
        this.task = task;
    }

    public boolean succeeded() {
        return task.isSuccessful();
    }

    public Object getResult() {
        return task.getResult();
    }

    public Exception getException() {
        return task.getException();
    }
}
