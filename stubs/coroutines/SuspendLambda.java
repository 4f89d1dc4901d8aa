// Shim: the shrunk name coroutines.SuspendLambda for kotlin.coroutines.jvm.internal.SuspendLambda:
// a ContinuationImpl that is the Function2 its subclasses implement (a Java class cannot take
// SuspendLambda's Function<Object> beside a raw Function2); the shrunk create takes completion and
// value the other way round. Hands on to kotlin's ContinuationImpl.
package coroutines;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    protected SuspendLambda(Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Continuation completion, Object value);

    @Override
    public Continuation create(Object value, Continuation completion) {
        return create(completion, value);
    }
}
