/*
 * Resumes the complete continuation with the value 1 as a success, then returns Unit.
 */
package app.lesson;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SignalOneCoroutineAlt extends SuspendLambda implements Function2 {
    
	/**
	 * It must still be suspended when this body runs, since a second resume throws
	 * IllegalStateException.
	 */
	public final CancellableContinuation complete;

    public SignalOneCoroutineAlt(CancellableContinuation signal, Continuation continuation) {
        super(continuation);
        this.complete = signal;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each copy keeps the same continuation to resume.
        return new SignalOneCoroutineAlt(complete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignalOneCoroutineAlt) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		// The boxed 1 goes straight to resumeWith as the success value, so the waiting side
		// receives 1.
		complete.resumeWith(1);
		return Unit.INSTANCE;
    }
}
