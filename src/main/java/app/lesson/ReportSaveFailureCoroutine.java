package app.lesson;

import continuation.Completion;
import suspension.SuspendingLambda;
import functions.SuspendBlock;
import tasks.PendingResult;
import tasks.PendingResultImpl;
import tasks.TaskScope;
import core.Failure;
import kotlin.Unit;

/**
 * Coroutine body that completes the pending result with the given exception as a failure.
 */
public final class ReportSaveFailureCoroutine extends SuspendingLambda implements SuspendBlock {
	public final PendingResult signal;
	public final Exception e;


    public ReportSaveFailureCoroutine(PendingResult signal, Exception exception, Completion continuation) {
        super(continuation);
        this.signal = signal;
        this.e = exception;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new ReportSaveFailureCoroutine(signal,  e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveFailureCoroutine) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the result is completed.
        android.support.v4.media.session.a_2.C(obj);
		Exception exc = e;
		// Wraps the exception so the waiting side sees the save fail rather than receiving a
		// value.
		Failure expected_value = android.support.v4.media.session.a_2.e(exc);
		((PendingResultImpl) signal).resumeWith(expected_value);
		return Unit.INSTANCE;
    }
}
