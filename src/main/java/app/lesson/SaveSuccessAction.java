/*
 * Coroutine body that reports a finished save with a short toast on the given activity and a debug
 * log line under the myTag tag.
 */
package app.lesson;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

// Coroutine block that reports a successful save.
public final class SaveSuccessAction extends SuspendLambda implements Function2 {
    public final Activity activity;

    public SaveSuccessAction(Activity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveSuccessAction(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Builds a fresh copy through create and returns its body's result, which is the boxed
        // return value of Log.d.
        return ((SaveSuccessAction) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, such as the main thread; run on a thread
        // without one, it throws.
        Toast.makeText(this.activity, "Game data saved successfully", Toast.LENGTH_SHORT).show();
        return new Integer(Log.d("myTag", "Game data saved successfully"));
    }
}
