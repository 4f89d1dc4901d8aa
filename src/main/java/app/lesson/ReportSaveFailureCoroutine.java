/*
 * Runs as a coroutine body that resumes the waiting side of signal with a Failure built from the
 * stored exception, then returns Unit.
 */
package app.lesson;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineScope;
import core.Failure;
import kotlin.Unit;
import kotlin.ResultKt;

public final class ReportSaveFailureCoroutine extends SuspendLambda implements Function2 {
	/**
	 * This is a continuation suspended elsewhere; it can be resumed only once, since kotlinx
	 * throws IllegalStateException on a second resume.
	 */
	public final CancellableContinuation signal;
	public final Exception e;


    public ReportSaveFailureCoroutine(CancellableContinuation signal, Exception exception, Continuation continuation) {
        super(continuation);
        this.signal = signal;
        this.e = exception;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ReportSaveFailureCoroutine(signal,  e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveFailureCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If this coroutine itself was resumed with a failure, that failure is thrown here and
        // signal is left unresumed.
        ResultKt.throwOnFailure(obj);
		Exception exc = e;
		Failure expected_value = new Failure(exc);
		signal.resumeWith(expected_value);
		return Unit.INSTANCE;
    }
}
