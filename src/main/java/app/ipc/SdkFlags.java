package app.ipc;

import android.os.Build;

public abstract class SdkFlags {
    public static final int PENDING_FLAG_MUTABLE;

    static {
        int flag;
        // Mutable pending-intent flag exists from API 31; older releases get 0 so OR-ing it
        // changes nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            flag = 33554432;
        } else {
            flag = 0;
        }
        PENDING_FLAG_MUTABLE = flag;
    }
}
