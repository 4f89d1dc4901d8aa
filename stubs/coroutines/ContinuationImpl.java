// Shim: the shrunk name coroutines.ContinuationImpl for kotlin.coroutines.jvm.internal.ContinuationImpl;
// hands on to it.
package coroutines;

import continuation.Continuation;

@SuppressWarnings("unchecked")
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Continuation<Object> {
    protected ContinuationImpl(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
