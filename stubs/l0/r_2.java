// Shim: the shrunk name l0.r_2 for androidx.room.RoomSQLiteQuery; hands on to a pooled RoomSQLiteQuery.
package l0;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class r_2 implements SupportSQLiteQuery {
    public final RoomSQLiteQuery query;

    private r_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    /** RoomSQLiteQuery.acquire(sql, 0) */
    public static r_2 c(String sql) {
        // Fixes the argument count at 0, so no bind arguments can be given, while acquire itself
        // takes any count.
        return new r_2(RoomSQLiteQuery.acquire(sql, 0));
    }

    /** RoomSQLiteQuery.release() */
    public void d() {
        query.release();
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
