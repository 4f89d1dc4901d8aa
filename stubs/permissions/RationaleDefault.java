// Shim: the shrunk name permissions.RationaleDefault for androidx.core's ActivityCompat.Api23Impl; hands on to
// Activity.shouldShowRequestPermissionRationale.
package permissions;

import android.app.Activity;

public final class RationaleDefault {
    private RationaleDefault() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
