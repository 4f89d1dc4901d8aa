/*
 * Runs as a coroutine body that shows a short "Game data saved successfully" toast on the given
 * activity and writes the same text to the debug log.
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

public final class SaveSuccessToastCoroutine extends SuspendLambda implements Function2 {
	public final Activity activity;
    public SaveSuccessToastCoroutine(Activity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveSuccessToastCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSuccessToastCoroutine) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
		// This must run where a Looper is prepared, typically the main thread, or makeText throws.
		Toast.makeText(this.activity, "Game data saved successfully", Toast.LENGTH_SHORT).show();
		// Returns the boxed byte count from Log.d rather than Unit.
		return new Integer(Log.d("myTag", "Game data saved successfully"));
    }
}
