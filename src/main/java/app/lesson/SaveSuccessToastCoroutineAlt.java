/*
 * Shows a short success toast on the activity, logs the same text at debug level and returns the
 * boxed result of Log.d.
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

public final class SaveSuccessToastCoroutineAlt extends SuspendLambda implements Function2 {
	/**
	 * Serves only as the toast's context; the coroutine does not use it otherwise.
	 */
	public final Activity activity;
    
    public SaveSuccessToastCoroutineAlt(Activity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // A new instance keeps the same activity and takes the new continuation.
        return new SaveSuccessToastCoroutineAlt(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSuccessToastCoroutineAlt) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		// Requires a Looper thread, normally the main thread, or makeText throws.
		Toast.makeText(this.activity, "Game data saved successfully", Toast.LENGTH_SHORT).show();
		return new Integer(Log.d("myTag", "Game data saved successfully"));
    }
}
