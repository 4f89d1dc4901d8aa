/*
 * Chooses the PendingIntent mutability flag once, at class load.
 */
package app.ipc;

import android.os.Build;
import android.app.PendingIntent;

public abstract class SdkFlags {
    public static final int PENDING_FLAG_MUTABLE;

    static {
        int flag;
        // FLAG_MUTABLE exists from Android 12 (API 31, S).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_MUTABLE;
        } else {
            // Zero sets no bits, so OR-ing it into other flags on older releases changes nothing.
            flag = 0;
        }
        PENDING_FLAG_MUTABLE = flag;
    }
}
