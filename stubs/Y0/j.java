// Stand-in for the shrunk name Y0.j of the datatransport event store merged into app/lesson/LessonTaskDispatcher; no job reaches it.
package Y0;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class j implements c_2, d_2 {
    public SQLiteDatabase database;
    public L0.Clock h = new L0.Clock();
    public L0.Config j = new L0.Config();

    public SQLiteDatabase a() {
        return database;
    }

    public Object c(f work) {
        return work.run(this);
    }

    public static Object h(Cursor cursor, W0.b_2 mapper) {
        try {
            return mapper.map(cursor);
        } finally {
            cursor.close();
        }
    }
}
