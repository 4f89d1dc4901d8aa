/*
 * Coroutine body that tells the user a game save failed, with a short toast and an error log that
 * carries the exception. Unlike the similar bodies, invoke returns the body's result, which is the
 * boxed return value of Log.e.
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

public final class GameSaveFailureCoroutine extends SuspendLambda implements Function2 {
    public final Activity activity;
    public final Exception error;

    public GameSaveFailureCoroutine(Activity activity, Exception exc, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.error = exc;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new GameSaveFailureCoroutine(this.activity, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        GameSaveFailureCoroutine gameSaveFailureCoroutine = (GameSaveFailureCoroutine) create((Continuation) obj2, coroutineScope);
        Object unitValue = Unit.INSTANCE;

        return gameSaveFailureCoroutine.invokeSuspend(unitValue);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If resumed with a failure it rethrows before showing anything.
        ResultKt.throwOnFailure(obj);
        // Toast needs a thread with a Looper, so this should be launched on the main dispatcher.
        Toast.makeText(this.activity, "Failed to save game data", Toast.LENGTH_SHORT).show();
        int e = Log.e("myTag", "Failed to save game data", this.error);
        return new Integer(e);
    }
}
