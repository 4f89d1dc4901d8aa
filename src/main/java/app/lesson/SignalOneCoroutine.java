/*
 * Runs as a coroutine body that resumes signal with the value 1 and returns Unit.
 */
package app.lesson;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SignalOneCoroutine extends SuspendLambda implements Function2 {
	/**
	 * This is a continuation waiting elsewhere; resuming it a second time throws
	 * IllegalStateException.
	 */
	public final CancellableContinuation signal;

    public SignalOneCoroutine(CancellableContinuation signal, Continuation continuation) {
        super(continuation);
        this.signal = signal;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SignalOneCoroutine(signal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignalOneCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this coroutine was resumed with a failure, it throws here and leaves signal
        // unresumed.
        ResultKt.throwOnFailure(obj);
		// The int is boxed to Integer and passed as a successful result.
		signal.resumeWith(1);
		return Unit.INSTANCE;
    }
}
