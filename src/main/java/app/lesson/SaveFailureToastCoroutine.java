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
 * Coroutine body that shows a short toast when saving fails and logs the exception.
 */
public final class SaveFailureToastCoroutine extends SuspendingLambda implements SuspendBlock {
	public final Activity activity;
	public final Exception e;

    public SaveFailureToastCoroutine(Activity activity, Exception e, Completion continuation) {
        super(continuation);
        this.activity = activity;
        this.e = e;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new SaveFailureToastCoroutine( activity, e, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFailureToastCoroutine) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value before the toast is shown.
        android.support.v4.media.session.a_2.C(obj);
		Toast.makeText(activity, "Failed to save game data", 0).show();
		// Returns the log call result boxed; callers get an Integer, not the unit value.
		return new Integer(Log.e("myTag", "Failed to save game data", e));
    }
}
