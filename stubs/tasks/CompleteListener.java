// Shim: the shrunk name tasks.CompleteListener for com.google.android.gms.tasks.OnCompleteListener;
// the task reaches onComplete as a tasks.CompletedTask.
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface CompleteListener extends OnCompleteListener {
    void onComplete(CompletedTask task);

    @Override
    default void onComplete(Task task) {
        onComplete(new CompletedTask(task));
    }
}
