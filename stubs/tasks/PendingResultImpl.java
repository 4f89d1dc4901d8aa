// Shim: the shrunk name tasks.PendingResultImpl for kotlinx.coroutines.CancellableContinuationImpl, seen through
// the members the app calls on it; hands on to tasks.PendingResult.
package tasks;

public interface PendingResultImpl<T> extends PendingResult<T> {
}
