package app.lesson;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;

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
        CompletionSignalCoroutine completionSignalCoroutine = (CompletionSignalCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        completionSignalCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        android.support.v4.media.session.a_2.C(obj);
        Integer num = new Integer(1);
        this.callback.resumeWith(num);
        return Unit.INSTANCE;
    }
}
