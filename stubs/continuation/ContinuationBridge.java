// Shim: lets a kotlin.coroutines.Continuation stand where the shrunk names continuation.Completion /
// continuation.Continuation are declared; every call hands on to the wrapped continuation.
package continuation;

import kotlin.coroutines.CoroutineContext;

public final class ContinuationBridge implements Completion<Object>, Continuation<Object> {
    public final kotlin.coroutines.Continuation<Object> delegate;

    private ContinuationBridge(kotlin.coroutines.Continuation<Object> delegate) {
        this.delegate = delegate;
    }

    @SuppressWarnings("unchecked")
    public static Completion asCompletion(kotlin.coroutines.Continuation c) {
        return c == null || c instanceof Completion ? (Completion) c : new ContinuationBridge(c);
    }

    @SuppressWarnings("unchecked")
    public static Continuation asContinuation(kotlin.coroutines.Continuation c) {
        return c == null || c instanceof Continuation ? (Continuation) c : new ContinuationBridge(c);
    }

    @Override
    public CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }
}
