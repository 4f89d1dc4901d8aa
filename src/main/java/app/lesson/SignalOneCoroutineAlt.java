package app.lesson;

import continuation.Completion;
import suspension.SuspendingLambda;
import functions.SuspendBlock;
import tasks.PendingResult;
import tasks.TaskScope;
import kotlin.Unit;

/**
 * Coroutine body that resumes the given pending result with 1, so its waiter continues.
 */
public final class SignalOneCoroutineAlt extends SuspendingLambda implements SuspendBlock {
    
	public final PendingResult complete;

    public SignalOneCoroutineAlt(PendingResult signal, Completion continuation) {
        super(continuation);
        this.complete = signal;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new SignalOneCoroutineAlt(complete, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignalOneCoroutineAlt) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value, in which case the result is never
        // resumed here.
        android.support.v4.media.session.a_2.C(obj);
		complete.resume(1);
		return Unit.INSTANCE;
    }
}
