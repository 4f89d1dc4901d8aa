/*
 * Coroutine body that resumes the given CancellableContinuation with the boxed value 1 and returns
 * Unit, so the caller waiting on it receives 1 as its result.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

// Coroutine block that resumes the waiting caller with 1.
public final class EgyArSaveSuccessAction extends SuspendLambda implements Function2 {
    /**
     * kotlinx.coroutines rejects a second resumption of a live CancellableContinuation with
     * IllegalStateException, so a sink can take only one result.
     */
    public final CancellableContinuation sink;

    public EgyArSaveSuccessAction(CancellableContinuation sink, Continuation continuation) {
        super(continuation);
        this.sink = sink;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EgyArSaveSuccessAction(this.sink, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and runs it once, dropping the body's result.
        EgyArSaveSuccessAction action = (EgyArSaveSuccessAction) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer success = new Integer(1);
        this.sink.resumeWith(success);
        return Unit.INSTANCE;
    }
}
