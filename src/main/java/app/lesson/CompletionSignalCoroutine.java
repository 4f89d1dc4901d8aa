/*
 * Coroutine body that resumes a waiting CancellableContinuation with the Integer 1 as soon as it
 * runs. invoke builds a fresh copy bound to the caller's continuation, runs the body directly and
 * always returns Unit.
 */
package app.lesson;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class CompletionSignalCoroutine extends SuspendLambda implements Function2 {
    public final CancellableContinuation callback;

    public CompletionSignalCoroutine(CancellableContinuation callback, Continuation continuation) {
        super(continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new CompletionSignalCoroutine(this.callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // create ignores the scope argument; only the continuation is carried into the copy.
        CompletionSignalCoroutine completionSignalCoroutine = (CompletionSignalCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        completionSignalCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if this step is resumed with a failure, so the callback is not resumed in that
        // case.
        ResultKt.throwOnFailure(obj);
        Integer num = new Integer(1);
        this.callback.resumeWith(num);
        return Unit.INSTANCE;
    }
}
