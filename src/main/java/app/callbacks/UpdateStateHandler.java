/*
 * Listens for in-app update install progress. Once the update has downloaded, it stops listening
 * and tells the update manager to finish installing it.
 */
package app.callbacks;

import android.util.Log;

import com.rallanix.nilelangu.MainActivity;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.model.InstallStatus;

public final class UpdateStateHandler implements InstallStateUpdatedListener {

    public final MainActivity activity;

    public UpdateStateHandler(MainActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        MainActivity ma = this.activity;
        Intrinsics.checkNotNullParameter(ma, "this$0");
        // status 11: the update has finished downloading
        if (state.installStatus() == InstallStatus.DOWNLOADED) {
            Log.d("myTag", "An update has been downloaded");
            // Unregistering first stops this listener from receiving further state changes once
            // the install is triggered.
            if (ma.installStateListener != null) {
                ma.getAppUpdateManager().unregisterListener(ma.installStateListener);
            }
            // completeUpdate installs the downloaded flexible update, which restarts the app.
            ma.getAppUpdateManager().completeUpdate();
        }
    }
}
