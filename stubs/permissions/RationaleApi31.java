// Shim: the shrunk name permissions.RationaleApi31 for androidx.core's ActivityCompat.Api31Impl; hands on to
// Activity.shouldShowRequestPermissionRationale.
package permissions;

import android.app.Activity;

public final class RationaleApi31 {
    private RationaleApi31() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
