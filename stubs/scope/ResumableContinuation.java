// Shim: the shrunk name scope.ResumableContinuation for kotlinx.coroutines.CancellableContinuation (resume(value) =
// resumeWith(value)); hands on to it.
package scope;

public interface ResumableContinuation<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    default void resume(Object value) {
        resumeWith(value);
    }
}
