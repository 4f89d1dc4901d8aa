/*
 * Coroutine body that resumes a waiting CancellableContinuation with the stored exception wrapped
 * in a Failure. invoke builds a copy bound to the caller's continuation, runs it directly and
 * returns Unit. create carries both the callback and the error into that copy.
 */
package app.lesson;

import kotlin.coroutines.Continuation;
import core.Failure;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;
import kotlin.ResultKt;

public final class ErrorReportCoroutine extends SuspendLambda implements Function2 {
    public final CancellableContinuation callback;
    public final Exception error;

    public ErrorReportCoroutine(CancellableContinuation callback, Exception exc, Continuation continuation) {
        super(continuation);
        this.callback = callback;
        this.error = exc;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new ErrorReportCoroutine(this.callback, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        ErrorReportCoroutine errorReportCoroutine = (ErrorReportCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        errorReportCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The exception goes out as the resume value inside Failure rather than being thrown here,
        // so this body itself completes normally.
        Failure result = new Failure(this.error);
        this.callback.resumeWith(result);
        return Unit.INSTANCE;
    }
}
