package app.callbacks;

import android.content.DialogInterface;
import android.content.IntentSender;

import appupdate.ResolutionRequest;
import appupdate.UpdateOptions;

import com.rallanix.nilelangu.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button that starts the Play update flow, then dismisses the dialog.
 */
public final class ResolutionDialogListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final ResolutionRequest resolver;

    public ResolutionDialogListener(MainActivity activity, ResolutionRequest resolver){
        this.activity = activity;
        this.resolver = resolver;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        MainActivity ma = this.activity;
        Intrinsics.checkNotNullParameter(ma, "this$0");
        ma.getAppUpdateManager();
        UpdateOptions updateOptions = UpdateOptions.defaultOptions();
        ResolutionRequest resolver = this.resolver;
        // the resolution intent may only be started once
        if (resolver != null && resolver.getResolutionIntent(updateOptions) != null && !resolver.resolutionUsed) {
            resolver.resolutionUsed = true;
            try {
                ma.startIntentSenderForResult(resolver.getResolutionIntent(updateOptions).getIntentSender(), ma.requestCode, null, 0, 0, 0, null);
            } catch (IntentSender.SendIntentException e) {
                // A failed send is rethrown unchecked, so the dismiss below is skipped.
                throw new RuntimeException(e);
            }
        }
        dialogInterface.dismiss();
    }
}
