// Shim: the shrunk name suspension.ContinuationFrame for kotlin.coroutines.jvm.internal.ContinuationImpl;
// hands on to it.
package suspension;

import continuation.Completion;

@SuppressWarnings("unchecked")
public abstract class ContinuationFrame extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Completion<Object> {
    protected ContinuationFrame(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
