/*
 * Single-argument callback bound to a MainActivity, with its action chosen by kind. Kind 0 takes
 * an AppUpdateInfo and builds a Yes/Cancel dialog; Yes hands the activity and that info to
 * ResolutionDialogListener, and Cancel uses DismissDialogListener(0). All other kinds cast the
 * argument to Intent and launch it through the activity's activityResultLauncher, so launch
 * results return to whatever callback that launcher was registered with.
 */
package app.callbacks;

import android.content.Intent;
import android.util.Log;

import com.rallanix.nilelangu.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.rallanix.nilelangu.R;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.install.model.AppUpdateType;
import androidx.appcompat.app.AlertDialog;

public final class MainActivityCallback extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    /**
     * super(1) gives the Kotlin lambda an arity of one, matching Function1.
     */
    public MainActivityCallback(MainActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                // A non-AppUpdateInfo argument throws ClassCastException here, before any check.
                com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                // A dialog is shown only when an update is available and a flexible update is
                // allowed; every other result just logs.
                if (updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && updateInfo.isUpdateTypeAllowed(com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                    Log.d("Mytag", "Update available");
                    MainActivity activity2 = activity;
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity2, R.style.UpdateDialogTheme);
                    dialogBuilder.setTitle("Update Available");
                    dialogBuilder.setMessage("An update is available, would you like to install it?");
                    ResolutionDialogListener dialogInterfaceOnClickListener = new ResolutionDialogListener(activity2, updateInfo);
                    dialogBuilder.setPositiveButton("Yes", dialogInterfaceOnClickListener);
                    DismissDialogListener dialogInterfaceOnClickListener2 = new DismissDialogListener(0);
                    dialogBuilder.setNegativeButton("Cancel", dialogInterfaceOnClickListener2);
                    // The builder's create() is called twice, so the shown dialog comes from the
                    // second call.
                    dialogBuilder.create();
                    dialogBuilder.create().show();
                } else {
                    Log.d("MyTag", "No Update available");
                }
                // Every branch returns the same Unit.INSTANCE value, so callers get no signal of which
                // path ran.
                return Unit.INSTANCE;
            case 1:
                Intent launchUri = (Intent) obj;
                androidx.activity.result.ActivityResultLauncher launcher = activity.activityResultLauncher;
                Intent intent = launchUri;
                // A null intent throws NullPointerException here, before launch is reached.
                Intrinsics.checkNotNull(intent);
                launcher.launch(intent);
                return Unit.INSTANCE;
            default:
                // Same path as kind 1, so any kind other than 0 and 1 also expects an Intent.
                Intent shareIntent = (Intent) obj;
                androidx.activity.result.ActivityResultLauncher launcher2 = activity.activityResultLauncher;
                Intent intent2 = shareIntent;
                Intrinsics.checkNotNull(intent2);
                launcher2.launch(intent2);
                return Unit.INSTANCE;
        }
    }
}
