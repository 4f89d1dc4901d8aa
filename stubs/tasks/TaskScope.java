// Shim: the shrunk name tasks.TaskScope for kotlinx.coroutines.CoroutineScope; hands on to it.
package tasks;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
