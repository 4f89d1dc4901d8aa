// Shim: the shrunk name l0.t_2 for androidx.room.SharedSQLiteStatement, under the field and method names
// its subclasses use (a database, b lock, c lazy statement, l() createQuery, a() acquire, n() release).
package l0;

import androidx.room.RoomDatabase;

import java.util.concurrent.atomic.AtomicBoolean;

import q0.j;

public abstract class t_2 {
    public RoomDatabase a;
    public AtomicBoolean b;
    public kotlin.Lazy c;

    public abstract String l();

    public final j createNewStatement() {
        return new j(a.compileStatement(l()));
    }

    /** acquire: the shared statement while nobody holds it, otherwise a new one */
    public final j a() {
        a.assertNotMainThread();
        return b.compareAndSet(false, true) ? (j) c.getValue() : createNewStatement();
    }

    /** release */
    public final void n(j statement) {
        if (statement == c.getValue()) {
            b.set(false);
        }
    }
}
