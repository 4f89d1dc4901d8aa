// Shim: the shrunk name q0.c_2 for androidx.sqlite.db.SupportSQLiteDatabase; hands on to the wrapped database.
package q0;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    /** execSQL */
    public void e(String sql) {
        db.execSQL(sql);
    }

    /** beginTransactionNonExclusive */
    public void b() {
        db.beginTransactionNonExclusive();
    }

    /** setTransactionSuccessful */
    public void l() {
        db.setTransactionSuccessful();
    }

    /** endTransaction */
    public void d() {
        db.endTransaction();
    }

    /** inTransaction */
    public boolean f() {
        return db.inTransaction();
    }
}
