/*
 * Shows a short failure toast on the activity and writes an error log entry carrying the
 * exception's stack trace; the boxed return of Log.e becomes the coroutine's result.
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

public final class SaveFailureToastCoroutineAlt extends SuspendLambda implements Function2 {
	
    /**
     * Used only as the toast's context.
     */
    public final Activity activity;
	public final Exception e;


    public SaveFailureToastCoroutineAlt(Activity activity, Exception e, Continuation continuation) {
        super(continuation);
        this.activity = activity;
        this.e = e;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveFailureToastCoroutineAlt(activity, e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFailureToastCoroutineAlt) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		// This needs a Looper thread such as the main thread; calling makeText on a plain worker
		// thread throws.
		Toast.makeText(activity, "Failed to save game data", Toast.LENGTH_SHORT).show();
		// Log.e returns the number of bytes written, and that number is boxed here.
		Integer i = new Integer(Log.e("myTag", "Failed to save game data", this.e));
		return i;
    }
}
