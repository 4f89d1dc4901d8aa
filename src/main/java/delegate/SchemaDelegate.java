/*
 * Tells Room how to build and tear down this app's database: the five menu tables share one column
 * layout, and create and open events are passed back to the database so its registered callbacks
 * run. Before a migration it drops Room's FTS sync triggers.
 */
package delegate;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase_Impl;

/**
 * Room's schema delegate for AppDatabase: the five menu tables, all with the same nine columns.
 */
public final class SchemaDelegate extends RoomOpenHelper.Delegate {
    public static final String IDENTITY_HASH = "6a1c3f0e9b2d4e5f8a7b6c5d4e3f2a10";
    public static final String[] TABLES = {"MenuHieroAR", "MenuHieroEN", "MenuEgyAr", "MenuCopEN", "MenuCopAR"};
    public final AppDatabase_Impl database;

    public SchemaDelegate(int version, AppDatabase_Impl database) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF NOT EXISTS leaves an existing table and its rows alone; uid is the primary key,
            // so seeded rows need distinct uids, as in MenuRows' 0 for the learn row and 1 upward
            // for lessons.
            db.execSQL("CREATE TABLE IF NOT EXISTS `" + table + "` (`uid` INTEGER NOT NULL, `lessonID` INTEGER NOT NULL, "
                    + "`learnNum` INTEGER NOT NULL, `level` INTEGER NOT NULL, `progress` INTEGER NOT NULL, "
                    + "`maxLevel` INTEGER NOT NULL, `cols` INTEGER NOT NULL, `drawable` TEXT NOT NULL, "
                    + "`lessonName` TEXT NOT NULL, PRIMARY KEY(`uid`))");
        }
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        for (String table : TABLES) {
            // IF EXISTS keeps the drop from failing when a table was never created.
            db.execSQL("DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
