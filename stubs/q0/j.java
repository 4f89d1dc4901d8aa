// Shim: the shrunk name q0.j for androidx.sqlite.db.SupportSQLiteStatement; hands on to the wrapped statement.
package q0;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class j {
    public final SupportSQLiteStatement statement;

    public j(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    /** bindLong */
    public void n(int index, long value) {
        statement.bindLong(index, value);
    }

    /** executeUpdateDelete */
    public int a() {
        return statement.executeUpdateDelete();
    }
}
