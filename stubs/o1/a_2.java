// Shim: the shrunk name o1.a_2 for androidx.room.util.DBUtil; hands on to it.
package o1;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class a_2 {
    private a_2() {
    }

    /** DBUtil.query(db, query, false, null) */
    public static Cursor C(RoomDatabase db, SupportSQLiteQuery query) {
        return androidx.room.util.DBUtil.query(db, query, false, null);
    }

    /** play-services Tasks.forResult, in the stand-in task type of DeferredTaskRunner's library branch */
    public static G1.o_2 l(Object result) {
        // Drops result; Tasks.forResult's task holds it.
        return new G1.o_2();
    }
}
