package app.lesson;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import continuation.Completion;
import suspension.SuspendingLambda;
import functions.SuspendBlock;
import tasks.TaskScope;
import kotlin.Unit;

/**
 * Coroutine body showing a short success toast and logging the save at debug level.
 */
public final class SaveSuccessToastCoroutineAlt extends SuspendingLambda implements SuspendBlock {
	public final Activity activity;
    
    public SaveSuccessToastCoroutineAlt(Activity activity, Completion continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new SaveSuccessToastCoroutineAlt(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSuccessToastCoroutineAlt) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value, so no success toast follows a failure.
        android.support.v4.media.session.a_2.C(obj);
		Toast.makeText(this.activity, "Game data saved successfully", 0).show();
		// Returns the log result boxed as an Integer instead of the unit value.
		return new Integer(Log.d("myTag", "Game data saved successfully"));
    }
}
