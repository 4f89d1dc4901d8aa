// Shim: the shrunk name b3.e_2 for kotlinx.coroutines.CancellableContinuation.
package b3;

public interface e_2<T> extends kotlinx.coroutines.CancellableContinuation<T> {
    /** resumeWith (B: app/lesson/EgyArSave*Action/Handler). */
    default void g(Object result) {
        resumeWith(result);
    }
}

