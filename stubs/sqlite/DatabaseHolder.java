// Shim: the shrunk name sqlite.DatabaseHolder for androidx.sqlite's FrameworkSQLiteOpenHelper
// DBRefHolder: the database the open helper wraps.
package sqlite;

public final class DatabaseHolder {
    public Object database;
}
