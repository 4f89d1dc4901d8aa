/*
 * Declares the Room database's five DAO accessors, which AppDatabase_Impl implements, and the
 * manual migrations that step the schema one version at a time from 1 to 6.
 */
package com.rallanix.nilelangu.mvvmCommon;


import app.db.queries.DatabaseHolder;
import app.db.queries.DatabaseMigration;
import app.db.queries.LevelDao;
import app.db.queries.PageSource;
import app.db.queries.StageDao;
import app.db.queries.StyledAttributes;

import androidx.room.RoomDatabase;



public abstract class AppDatabase extends RoomDatabase {
    /**
     * volatile, so a reference written by one thread is seen by others.
     */
    public static volatile AppDatabase instance;
    /**
     * Each migration's first two arguments are its start and end schema versions.
     */
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 4);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 3);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 2);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);

    public abstract LevelDao getMetadataDao();

    public abstract StageDao getRegistryDao();


    public abstract DatabaseHolder getSettingsDao();


    public abstract PageSource getDictionaryDao();

    public abstract StyledAttributes getLessonDao();
}
