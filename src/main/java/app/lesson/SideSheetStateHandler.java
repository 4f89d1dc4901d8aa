/*
 * Handler with two unrelated jobs keyed by the same int. As a ViewCommand, perform moves a
 * SideSheetBehavior to that state and waits for a pending layout when one is due. As a
 * CompleteListener, onComplete runs after a Play Games sign-in task. It submits the int as a
 * leaderboard score and unlocks the single highest points achievement that score reaches.
 */
package app.lesson;

import android.content.Context;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.util.WeakHashMap;

import playgames.AchievementUnlocker;
import playgames.GamesApiClient;
import playgames.GamesComponent;
import playgames.GamesComponents;
import playgames.PlayGamesSdkState;
import playgames.ScoreSubmission;
import kotlin.jvm.internal.Intrinsics;
import sheet.StateRunnable;
import signin.SignInResult;
import tasks.CompleteListener;
import tasks.CompletedTask;
import validation.Checks;
import viewcommand.ViewCommand;
import viewcompat.ViewCompatStore;
import com.rallanix.nilelangu.R;

public final class SideSheetStateHandler implements CompleteListener, ViewCommand {
    /**
     * SideSheetBehavior for perform and LessonActivity for onComplete; using the wrong one throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The requested sheet state for perform, or the points total for onComplete.
     */
    public final int state;

    public SideSheetStateHandler(int state, Object target) {
        this.target = target;
        this.state = state;
    }

    @Override
    public boolean perform(View view) {
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        sideSheetBehavior.getClass();
        int i = this.state;
        // States 1 and 2 are refused with IllegalArgumentException, since they cannot be set from
        // outside.
        if (i == 1 || i == 2) {
            throw new IllegalArgumentException(new StringBuilder("STATE_").append(i == 1 ? "DRAGGING" : "SETTLING").append(" should not be set externally.").toString());
        } else if (sideSheetBehavior.p == null || sideSheetBehavior.p.get() == null) {
            sideSheetBehavior.s(i);
            return true;
        } else {
            View view2 = (View) sideSheetBehavior.p.get();
            StateRunnable r2 = new StateRunnable(i, 1, sideSheetBehavior);
            ViewParent parent = view2.getParent();
            // If the parent has a layout pending and the view is attached, the change is posted so
            // it runs after that layout; otherwise it runs now.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap weakHashMap = ViewCompatStore.viewMap;
                if (view2.isAttachedToWindow()) {
                    view2.post(r2);
                    return true;
                }
            }
            r2.run();
            return true;
        }
    }

    @Override
    public void onComplete(CompletedTask task) {
        Context activity = (LessonActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        // A failed task or an unauthenticated result only shows a short toast.
        if (task.succeeded() && ((SignInResult) task.getResult()).authenticated) {
            // Throws if the Play Games SDK was not initialized; the check is repeated before each
            // client is built.
            Checks.checkNotNull("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkState.initializedSdk);
            GamesComponent component = GamesComponents.from(PlayGamesSdkState.current());
            GamesApiClient apiClient = new GamesApiClient(component, 0);
            AchievementUnlocker taskClient = new AchievementUnlocker(apiClient);
            Checks.checkNotNull("PlayGamesSdk has not been initialized. Ensure that PlayGamesSdk.initialize() has been called.", PlayGamesSdkState.initializedSdk);
            GamesComponent scoreComponent = GamesComponents.from(PlayGamesSdkState.current());
            GamesApiClient scoreClient = new GamesApiClient(scoreComponent, 0);
            String lbId = activity.getString(R.string.leaderboard_nile_lover);
            // Submits the points to the leaderboard named by the leaderboard_nile_lover string
            // resource.
            scoreClient.execute(new ScoreSubmission(0, state, lbId));

            int i = state;
            // z stays true until one achievement is unlocked, so only the highest threshold
            // reached is unlocked. Example: 700 points unlock only the 620 achievement, 1000 or
            // more unlock only the 1000 one, and fewer than 40 unlock none.
            boolean z = true;
            if (i >= 1000) {
                taskClient.unlock(activity.getString(R.string.achievement_1000_points));
                z = false;
            }
            if (i >= 880 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_880_points));
                z = false;
            }
            if (i >= 750 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_750_points));
                z = false;
            }
            if (i >= 620 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_620_points));
                z = false;
            }
            if (i >= 520 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_520_points));
                z = false;
            }
            if (i >= 420 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_420_points));
                z = false;
            }
            if (i >= 300 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_300_points));
                z = false;
            }
            if (i >= 180 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_180_points));
                z = false;
            }
            if (i >= 120 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_120_points));
                z = false;
            }
            if (i >= 40 && z) {
                taskClient.unlock(activity.getString(R.string.achievement_40_points));
            }
        } else {
            Toast.makeText(activity, "User is not signed in", Toast.LENGTH_SHORT).show();
        }
    }
}
