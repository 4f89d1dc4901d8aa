// Stand-in for androidx.room.InvalidationTracker's internals that DeferredTaskRunner's library branches
// touch (not public in Room): a = the database handle, h = the cleanup statement, f_2 = pending refresh,
// j = the observer map. Room's own tracker does this work in the app; nothing here creates one.
package l0;

import android.database.Cursor;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class n_2 {
    public Db a;
    public q0.j h;
    public final AtomicBoolean f_2 = new AtomicBoolean(false);
    public final Observers j = new Observers();

    /** ensureInitialization */
    public boolean b() {
        return a != null;
    }

    /** The database as the tracker sees it: i = close lock, i() = open helper, o = query. */
    public static class Db {
        public final ReentrantReadWriteLock i = new ReentrantReadWriteLock();
        public Helper helper;

        public Helper i() {
            return helper;
        }

        public Cursor o(Object query, Object signal) {
            // Always throws, unlike RoomDatabase.query, which runs the query.
            throw new IllegalStateException("no database");
        }
    }

    /** X() = getWritableDatabase */
    public static class Helper {
        public q0.c_2 database;

        public q0.c_2 X() {
            return database;
        }
    }

    /** The observer map; its iterator is the library's SafeIterableMap iterator. */
    public static class Observers {
        private final Map<Object, Object> map = new LinkedHashMap<>();

        public o.b_2 iterator() {
            return new o.b_2(map.entrySet().iterator());
        }
    }
}
