// Shim: the shrunk name permissions.RationaleApi32 for androidx.core's ActivityCompat.Api32Impl; hands on to
// Activity.shouldShowRequestPermissionRationale.
package permissions;

import android.app.Activity;

public final class RationaleApi32 {
    private RationaleApi32() {
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
