/*
 * Coroutine body that reports a successful game save with a short toast and a debug log. invoke
 * creates a copy bound to the caller's continuation and returns the body's result, the boxed value
 * that Log.d returned.
 */
package app.lesson;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class GameSaveSuccessCoroutine extends SuspendLambda implements Function2 {
    public final Activity activity;

    public GameSaveSuccessCoroutine(Activity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GameSaveSuccessCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((GameSaveSuccessCoroutine) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before any message appears.
        ResultKt.throwOnFailure(obj);
        // Showing a toast requires a Looper thread, so launch this on the main dispatcher.
        Toast.makeText(this.activity, "Game data saved successfully", Toast.LENGTH_SHORT).show();
        int d = Log.d("myTag", "Game data saved successfully");
        return new Integer(d);
    }
}
