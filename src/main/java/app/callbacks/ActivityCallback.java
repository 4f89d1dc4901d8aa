/*
 * Carries task and score results back into MainActivity. One object can act as a failure listener,
 * as the completion listener for the sign-in task, and as the receiver of restored leaderboard
 * points. The kind field is read only in onFailure, where it picks the toast text. Score handling
 * writes MainActivity's shared state, its views and its preferences in one pass.
 */
package app.callbacks;

import android.util.Log;
import android.widget.Toast;

import com.rallanix.nilelangu.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityCallback implements OnCompleteListener, OnFailureListener, ScoreCallback {
    /**
     * Picks the failure message: 1 means achievements and any other value means leaderboard.
     * SignInPromptCallback passes 0 when it uses this class for sign-in completion.
     */
    public final int kind;
    public final MainActivity activity;

    public ActivityCallback(MainActivity mainActivity, int kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        switch (this.kind) {
            case 1:
                MainActivity mainActivity = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                Toast.makeText(mainActivity, "Failed to show achievements", Toast.LENGTH_SHORT).show();
                return;
            default:
                MainActivity mainActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(mainActivity2, "this$0");
                Toast.makeText(mainActivity2, "Failed to show Leaderboard", Toast.LENGTH_SHORT).show();
                return;
        }
    }

    /**
     * Shows and stores the points restored from the leaderboard.
     */
    @Override
    public void onScore(int points) {
        MainActivity mainActivity = this.activity;
        // The in-memory points are set before the view and storage, so later reads of state.points
        // match what is shown and saved.
        mainActivity.state.points = points;
        mainActivity.state.pointsView.setText(String.valueOf(points));
        // The streak view is refreshed from the stored streak, which this call does not change.
        mainActivity.state.streakView.setText(String.valueOf(mainActivity.state.streak));
        // Persists the restored points under the key POINTS through the activity's preferences
        // handler.
        mainActivity.getSharedPreferencesHandler().save("POINTS", points);
    }

    @Override
    public void onComplete(Task completedTask) {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(completedTask, "signInTask");
        // A failed sign-in is only logged and toasted, and nothing here retries it.
        if (completedTask.isSuccessful()) {
            Log.d("myTag", "MainActivity: User signed in");
        } else {
            Log.d("myTag", "MainActivity: User not signed in");
            Toast.makeText(mainActivity, "Login failed", Toast.LENGTH_SHORT).show();
        }
    }
}
