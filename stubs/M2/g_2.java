// Shim: the shrunk name M2.g_2 for kotlin.coroutines.jvm.internal.SuspendLambda (arity 2), whose
// invokeSuspend is named j and create is named a (arguments swapped) here; hands on to it.
package M2;

import kotlin.coroutines.Continuation;

public abstract class g_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements K2.d_2 {
    public g_2(K2.d_2 completion) {
        super(2, completion);
    }

    public abstract Object j(Object result);

    public abstract K2.d_2 a(K2.d_2 completion, Object value);

    @Override
    protected Object invokeSuspend(Object result) {
        return j(result);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return a(completion instanceof K2.d_2 ? (K2.d_2) completion : null, value);
    }
}
