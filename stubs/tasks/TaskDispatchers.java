// Shim: the shrunk name tasks.TaskDispatchers for kotlinx.coroutines.Dispatchers (background = IO); hands on to it.
package tasks;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class TaskDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private TaskDispatchers() {
    }
}
