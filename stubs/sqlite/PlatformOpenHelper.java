// Shim: the shrunk name sqlite.PlatformOpenHelper for androidx.sqlite's FrameworkSQLiteOpenHelper
// OpenHelper: an android SQLiteOpenHelper that hands creation and upgrades on to its callback.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Lacks onDowngrade, so downgrades throw; androidx passes them to the callback.
 */
public final class PlatformOpenHelper extends SQLiteOpenHelper {
    /** What the helper does when the database is created or upgraded. */
    public interface Callback {
        int getVersion();

        void onCreate(SQLiteDatabase db);

        void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
    }

    public final DatabaseHolder holder;
    public final Callback callback;

    public PlatformOpenHelper(Context context, String name, DatabaseHolder holder, Callback callback) {
        super(context, name, null, callback.getVersion());
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        holder.database = db;
        callback.onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        holder.database = db;
        callback.onUpgrade(db, oldVersion, newVersion);
    }
}
