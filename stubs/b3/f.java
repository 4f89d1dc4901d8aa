// Shim: the shrunk name b3.f for kotlinx.coroutines.CancellableContinuationImpl (g = resumeWith,
// r = initCancellability, q = getResult); hands on to it.
package b3;

public class f<T> extends kotlinx.coroutines.CancellableContinuationImpl<T> {
    public f(kotlin.coroutines.Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }

    public final void g(Object result) {
        resumeWith(result);
    }

    public final void r() {
        initCancellability();
    }

    public final Object q() {
        return getResult();
    }
}
