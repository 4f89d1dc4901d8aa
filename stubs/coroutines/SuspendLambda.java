// Shim: the shrunk name coroutines.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda:
// a ContinuationImpl that is the Function2 its subclasses implement (a Java class cannot take
// SuspendLambda's Function<Object> beside a raw Function2); the shrunk create, also named a, takes
// completion and value the other way round. Hands on to kotlin's ContinuationImpl.
package coroutines;

import continuation.Continuation;
import continuation.ContinuationBridge;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    protected SuspendLambda(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation completion, Object value) {
        return create(ContinuationBridge.asContinuation(completion), value);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new IllegalStateException("create(Continuation, Object) has not been overridden");
    }

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return a(completion, value);
    }
}
