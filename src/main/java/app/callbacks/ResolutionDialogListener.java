/*
 * Dialog button handler that starts a flexible in-app update flow for the stored update info and
 * then closes the dialog. MainActivity hosts the flow with its own request code, so the flow's
 * result comes back to that activity.
 */
package app.callbacks;

import android.content.DialogInterface;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import com.rallanix.nilelangu.MainActivity;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.play.core.install.model.AppUpdateType;

public final class ResolutionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * When null, a click only dismisses the dialog.
     */
    public final AppUpdateInfo updateInfo;

    public ResolutionDialogListener(MainActivity activity, AppUpdateInfo updateInfo){
        this.activity = activity;
        this.updateInfo = updateInfo;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity ma = this.activity;
        Intrinsics.checkNotNullParameter(ma, "this$0");
        ma.getAppUpdateManager();
        // A flexible update downloads in the background while the app stays usable, unlike an
        // immediate update.
        AppUpdateOptions updateOptions = AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE);
        AppUpdateInfo updateInfo = this.updateInfo;
        // the resolution intent may only be started once
        if (updateInfo != null) {
            try {
                ma.getAppUpdateManager().startUpdateFlowForResult(updateInfo, ma, updateOptions, ma.requestCode);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is only logged, so the dialog is still dismissed below.
                e.printStackTrace();
            }
        }
        dialogInterface.dismiss();
    }
}
