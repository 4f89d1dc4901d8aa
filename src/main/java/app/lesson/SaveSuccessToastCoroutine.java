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
 * Coroutine body that shows a short toast when game data is saved and writes a debug log.
 */
public final class SaveSuccessToastCoroutine extends SuspendingLambda implements SuspendBlock {
	public final Activity activity;
    public SaveSuccessToastCoroutine(Activity activity, Completion continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Completion create(Completion continuation, Object obj) {
        return new SaveSuccessToastCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveSuccessToastCoroutine) create((Completion) obj2, (TaskScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried in the resume value, so no toast appears on failure.
        android.support.v4.media.session.a_2.C(obj);
		// A duration of 0 is a short toast; it needs the main thread, so the dispatcher must
		// provide one.
		Toast.makeText(this.activity, "Game data saved successfully", 0).show();
		return new Integer(Log.d("myTag", "Game data saved successfully"));
    }
}
