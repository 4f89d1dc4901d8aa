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
 * Coroutine body that completes the pending result with the save exception as a failure.
 */
public final class ReportSaveFailureCoroutineAlt extends SuspendingLambda implements SuspendBlock {

	public final PendingResult signal;
	public final Exception e;

	public ReportSaveFailureCoroutineAlt(PendingResult signal, Exception exception, Completion continuation) {
        super(continuation);
        this.signal = signal;
        this.e = exception;
    }

	@Override
	public final Completion create(Completion continuation, Object obj) {
        return new ReportSaveFailureCoroutineAlt(signal,  e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReportSaveFailureCoroutineAlt) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the result is completed.
        android.support.v4.media.session.a_2.C(obj);
		Exception saveException = e;
		// Wrapped as a failure so the waiter gets the exception back instead of a value.
		Failure expected_value = android.support.v4.media.session.a_2.e(saveException);
		((PendingResultImpl) signal).resumeWith(expected_value);
		return Unit.INSTANCE;
    }
}
