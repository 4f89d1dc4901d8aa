// Shim: the shrunk name suspension.SuspendingLambda for kotlin.coroutines.jvm.internal.SuspendLambda:
// a ContinuationImpl that is the Function2 its subclasses implement (a Java class cannot take
// SuspendLambda's Function<Object> beside a raw Function2); the shrunk create takes completion and
// value the other way round. Hands on to kotlin's ContinuationImpl.
package suspension;

import continuation.Completion;
import continuation.ContinuationBridge;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendingLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Completion<Object> {
    protected SuspendingLambda(Completion completion) {
        super(completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    public kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return create(ContinuationBridge.asCompletion(completion), value);
    }
}
