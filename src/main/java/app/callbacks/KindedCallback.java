/*
 * Packs several single-method callbacks into one class, with kind choosing the behaviour where a
 * method has variants. As a cursor transform it returns either the first column of the next row as
 * a Long (kind 4) or whether the cursor has any rows. As a ResultMapper it forwards a lifecycle
 * event to a StateListener: kinds 7 to 10 map to started, ended, canceled and paused, and anything
 * else means resumed. The failure handler ignores kind and logs a snapshot-open error.
 */
package app.callbacks;

import android.database.Cursor;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import eventstore.DataTransform;
import kotlin.jvm.internal.Intrinsics;
import textfield.Resolver;
import transitions.ResultMapper;
import transitions.StateListener;
import transitions.StateSource;

public final class KindedCallback implements OnFailureListener, OnCompleteListener<Object>, ActivityResultCallback<ActivityResult>, DataTransform, Resolver, ResultMapper {
    public final int kind;

    public KindedCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        int kind = this.kind;
        Cursor cursor = (Cursor) obj;
        switch (kind) {
            case 4:
                // Returns null when there is no further row, so callers must treat null as "no
                // value" and not as zero.
                return !cursor.moveToNext() ? null : Long.valueOf(cursor.getLong(0));
            default:
                // True for one or more rows; this branch does not move the cursor.
                return cursor.getCount() > 0;
        }
    }

    @Override
    public void notifyListener(StateListener listener, StateSource source) {
        switch (kind) {
            case 7:
                listener.onStarted(source);
                return;
            case 8:
                listener.onEnded(source);
                return;
            case 9:
                listener.onCanceled(source);
                return;
            case 10:
                listener.onPaused();
                return;
            // Every kind outside 7 to 10, including 4, reports a resume.
            default:
                listener.onResumed();
                return;
        }
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        Intrinsics.checkNotNullParameter(result, "result");
    }

    @Override
    public final void onFailure(Exception exc) {
        Log.e("myTag", "Error while opening Snapshot.", exc);
    }

    @Override
    public final void onComplete(Task completedTask) {
        Intrinsics.checkNotNullParameter(completedTask, "commitTask");
        completedTask.isSuccessful();
    }
}
