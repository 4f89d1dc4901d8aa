// Shim: another name for b3.f (kotlinx.coroutines.CancellableContinuationImpl), as awaitCallback names it.
package b3;

public class CancellableContinuationImpl<T> extends f<T> {
    public CancellableContinuationImpl(kotlin.coroutines.Continuation<? super T> delegate, int resumeMode) {
        super(delegate, resumeMode);
    }
}
