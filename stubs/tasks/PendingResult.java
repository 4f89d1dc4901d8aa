// Shim: the shrunk name tasks.PendingResult for kotlinx.coroutines.CancellableContinuation (resume(value) =
// resumeWith(value)); hands on to it.
package tasks;

public interface PendingResult<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
