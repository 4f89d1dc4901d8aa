// Shim: the shrunk name sqlite.FrameworkHelper for androidx.sqlite's FrameworkSQLiteOpenHelper: the
// settings its lazy open helper is built from.
package sqlite;

import android.content.Context;

public final class FrameworkHelper {
    public final Context context;
    public final String name;
    public final PlatformOpenHelper.Callback callback;
    public boolean writeAheadLoggingEnabled;

    public FrameworkHelper(Context context, String name, PlatformOpenHelper.Callback callback) {
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
