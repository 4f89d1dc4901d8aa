package app.lesson;

import continuation.Completion;
import suspension.SuspendingLambda;
import functions.SuspendBlock;
import tasks.PendingResult;
import tasks.TaskScope;
import kotlin.Unit;

/**
 * Coroutine body that resumes the given pending result with the value 1.
 */
public final class SignalOneCoroutine extends SuspendingLambda implements SuspendBlock {
	public final PendingResult signal;

    public SignalOneCoroutine(PendingResult signal, Completion continuation) {
        super(continuation);
        this.signal = signal;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new SignalOneCoroutine(signal, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SignalOneCoroutine) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the signal is sent.
        android.support.v4.media.session.a_2.C(obj);
		// Whoever awaits the signal receives 1; a second resume of the same result depends on that
		// result's own rules.
		signal.resume(1);
		return Unit.INSTANCE;
    }
}
