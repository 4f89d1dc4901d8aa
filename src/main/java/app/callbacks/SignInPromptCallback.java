/*
 * Handles the result of a Play Games authentication check. When the player is not authenticated
 * and prompting is allowed, it records in preferences that the sign-in prompt was shown, starts a
 * sign-in request and schedules MainActivity's pending runnable. The sign-in outcome comes back
 * through ActivityCallback, which logs success or shows a login-failure toast.
 */
package app.callbacks;

import com.rallanix.nilelangu.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.lessons.SharedPreferencesHandler;

import com.google.android.gms.games.AuthenticationResult;
import kotlin.jvm.internal.Intrinsics;
import playclients.GamesApi;
import com.google.android.gms.games.GamesSignInClient;
import playclients.PlayGamesSignIn;

public final class SignInPromptCallback<T> implements OnCompleteListener<T> {
    /**
     * When true, nothing happens, whatever the authentication result.
     */
    public final boolean suppressPrompt;
    public final MainActivity activity;
    public final GamesSignInClient gamesSignInClient;

    public SignInPromptCallback(boolean suppressPrompt, MainActivity activity, GamesSignInClient gamesSignInClient) {
        this.suppressPrompt = suppressPrompt;
        this.activity = activity;
        this.gamesSignInClient = gamesSignInClient;
    }

    @Override
    public final void onComplete(Task completedTask) {
        MainActivity mainActivity = activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        GamesSignInClient signInClient = gamesSignInClient;
        Intrinsics.checkNotNullParameter(signInClient, "$gamesSignInClient");
        Intrinsics.checkNotNullParameter(completedTask, "task");
        // prompt for sign-in only when not authenticated and the prompt is not suppressed
        if ((!completedTask.isSuccessful() || !((AuthenticationResult) completedTask.getResult()).isAuthenticated()) && !suppressPrompt) {
            SharedPreferencesHandler sharedPreferencesHandler = mainActivity.sharedPreferencesHandler;
            if (sharedPreferencesHandler == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPreferencesHandler");
                throw null;
            }
            // The flag is written before sign-in starts, so it is set even if that sign-in fails;
            // apply saves it asynchronously.
            sharedPreferencesHandler.preferences.edit().putBoolean("signInPromptShown", true).apply();
            GamesApi api = signInClient.api;
            api.getClass();
            Task signInTask = GamesApi.execute(new PlayGamesSignIn(api, 2));
            // ActivityCallback's onComplete handles the sign-in outcome for any kind; 0 would pick
            // the leaderboard failure message.
            signInTask.addOnCompleteListener(new ActivityCallback(mainActivity, 0));
            // The pending runnable is posted on the main handler after intervalMillis, whenever
            // sign-in completes.
            mainActivity.mainHandler.postDelayed(mainActivity.pendingRunnable, mainActivity.intervalMillis);
        }
    }
}
