// Shim: the shrunk name scope.ResumableContinuationImpl for kotlinx.coroutines.CancellableContinuationImpl, seen through
// the members the app calls on it; hands on to scope.ResumableContinuation.
package scope;

public interface ResumableContinuationImpl<T> extends ResumableContinuation<T> {
}
