/*
 * Coroutine body that reports a failed save: it shows a short toast on the given activity and logs
 * the stored exception, with its stack trace, under the myTag tag.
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

// Coroutine block that reports a failed save.
public final class SaveFailureAction extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final Exception error;

    public SaveFailureAction(Activity activity, Exception error, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.error = error;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveFailureAction(this.activity, this.error, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Unlike the load actions, this returns the body's result instead of replacing it with
        // Unit.
        return ((SaveFailureAction) create((Continuation) continuation, (CoroutineScope) coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Toast.makeText needs a thread with a Looper, such as the main thread; run on a thread
        // without one, it throws.
        Toast.makeText(this.activity, "Failed to save game data", Toast.LENGTH_SHORT).show();
        return new Integer(Log.e("myTag", "Failed to save game data", this.error));
    }
}
