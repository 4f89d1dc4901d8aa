package app.callbacks;

import android.util.Log;

import appupdate.ListenerRegistry;
import appupdate.UpdateManager;
import appupdate.UpdateRunnable;
import appupdate.UpdateService;

import com.rallanix.nilelangu.MainActivity;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.install.InstallStateRecord;

import installerror.UpdateInstallException;
import kotlin.jvm.internal.Intrinsics;
import playclients.PlayLogger;
import servicebinding.ServiceConnectionManager;

/**
 * Reacts to Play Core install-state updates for MainActivity.
 */
public final class UpdateStateHandler {

    public final MainActivity activity;

    public UpdateStateHandler(MainActivity activity){
        this.activity = activity;
    }

    public final void handleInstallState(InstallStateRecord state) {
        MainActivity ma = this.activity;
        int value = MainActivity.staticValue;
        Intrinsics.checkNotNullParameter(ma, "this$0");
        // status 11: the update has finished downloading
        if (state.installStatus == 11) {
            Log.d("myTag", "An update has been downloaded");
            // The listener is removed while both the manager and registry locks are held, so no
            // other registration call can run in between.
            if (ma.installStateListener != null) {
                UpdateManager updateManager = ma.getAppUpdateManager();
                UpdateStateHandler installStateListener = ma.installStateListener;
                synchronized (updateManager) {
                    ListenerRegistry registry = updateManager.listenerRegistry;
                    synchronized (registry) {
                        registry.logger.info("unregisterListener");
                        // A null listener throws here, inside the locks, before the registry
                        // changes.
                        if (installStateListener == null) {
                            throw new NullPointerException("Unregistered Play Core listener should not be null.");
                        }
                        registry.listeners.remove(installStateListener);
                        registry.updateReceiver();
                    }
                }
            }
            // Asks Play Core to complete the downloaded update for this package.
            UpdateManager appUpdateManager = ma.getAppUpdateManager();
            String packageName = appUpdateManager.context.getPackageName();
            UpdateService service = appUpdateManager.service;
            ServiceConnectionManager connection = service.connection;
            if (connection == null) {
                // Without a service connection, error -9 is logged and the failed task is dropped.
                Object[] objArr = {-9};
                PlayLogger logger = UpdateService.logger;
                logger.getClass();
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", PlayLogger.format(logger.tag, "onError(%d)", objArr));
                }
                Tasks.forException(new UpdateInstallException(-9));
                return;
            }
            Object[] objArr2 = {packageName};
            UpdateService.logger.info("completeUpdate(%s)", objArr2);
            TaskCompletionSource completionSource = new TaskCompletionSource();
            UpdateRunnable completeRequest = new UpdateRunnable(service, completionSource, completionSource, packageName, 1);
            // Posting to the connection's handler runs the bind first, then the complete request
            // wrapped inside it.
            UpdateRunnable bindRequest = new UpdateRunnable(connection, completionSource, completionSource, completeRequest, 2);
            connection.getHandler().post(bindRequest);
        }
    }
}
