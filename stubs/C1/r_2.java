// Shim: the shrunk name C1.r_2 for androidx.sqlite.db.SimpleSQLiteQuery (merged, with an unused kind);
// hands on to it.
package C1;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class r_2 implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;

    public r_2(String sql, int kind) {
        this.query = new SimpleSQLiteQuery(sql);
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
