/*
 * Runs as a coroutine body that shows a short "Failed to save game data" toast on the given
 * activity and logs the same message with the exception.
 */
package app.lesson;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

public final class SaveFailureToastCoroutine extends SuspendLambda implements Function2 {
	public final Activity activity;
	public final Exception e;

    public SaveFailureToastCoroutine(Activity activity, Exception e, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.e = e;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveFailureToastCoroutine( activity, e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFailureToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		// Toast.makeText needs a thread with a Looper, so this body has to run on the main thread
		// or another looper thread.
		Toast.makeText(activity, "Failed to save game data", Toast.LENGTH_SHORT).show();
		// The result is the boxed byte count returned by Log.e, not Unit.
		return new Integer(Log.e("myTag", "Failed to save game data", e));
    }
}
