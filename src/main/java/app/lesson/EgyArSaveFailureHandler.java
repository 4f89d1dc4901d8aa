/*
 * Coroutine body that passes a save error to a suspended caller: it wraps the stored exception in
 * a Failure and resumes the given CancellableContinuation with it, then returns Unit.
 */
package app.lesson;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;
import core.Failure;

// Coroutine block that resumes the waiting caller with the failure.
public final class EgyArSaveFailureHandler extends SuspendLambda implements Function2 {
    /**
     * kotlinx.coroutines rejects a second resumption of a live CancellableContinuation with
     * IllegalStateException, so a sink can take only one of the success or failure results.
     */
    public final CancellableContinuation sink;
    public final Exception error;

    public EgyArSaveFailureHandler(CancellableContinuation sink, Exception error, Continuation continuation) {
        super(continuation);
        this.sink = sink;
        this.error = error;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new EgyArSaveFailureHandler(this.sink, this.error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and runs it once, dropping the body's result.
        EgyArSaveFailureHandler handler = (EgyArSaveFailureHandler) create((Continuation) continuation, (CoroutineScope) coroutineScope);
        Unit unit = Unit.INSTANCE;
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object failure = new Failure(this.error);
        this.sink.resumeWith(failure);
        return Unit.INSTANCE;
    }
}
