/*
 * Timer task that waits for the loading screen to report it is finished, then cancels both its
 * timer and its progress task and launches the next activity.
 */
package app.callbacks;

import com.rallanix.nilelangu.LoadingScreen;

import kotlin.jvm.internal.Intrinsics;

import java.util.Timer;
import java.util.TimerTask;

public final class LoadingScreenTimerTask extends TimerTask {
    public final LoadingScreen screen;

    /**
     * The second argument is only null-checked; the task acts on the first.
     */
    public LoadingScreenTimerTask(LoadingScreen loadingScreen, LoadingScreen ref) {
        super();
        Intrinsics.checkNotNullParameter(ref, "ref");
        this.screen = loadingScreen;
    }

    @Override
    public final void run() {
        LoadingScreen loadingScreen = this.screen;
        // Until loadingFinished becomes true, each run does nothing.
        if (loadingScreen.loadingFinished) {
            Timer timer = loadingScreen.timer;
            Intrinsics.checkNotNull(timer);
            timer.cancel();
            loadingScreen.progressTask.cancel();
            loadingScreen.launchActivity();
        }
    }
}
