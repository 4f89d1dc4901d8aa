/*
 * Concrete Room database over five menu tables. createOpenHelper puts a SchemaDelegate at version
 * 6 into the SQLite open helper, and createInvalidationTracker and clearAllTables work over the
 * same five table names. Each DAO getter creates its DAO on first use with double-checked locking
 * on this instance and then reuses it. dispatchCreate and dispatchOpen hand the database to the
 * registered callbacks; dispatchOpen also stores it and starts invalidation tracking. No
 * auto-migrations or required specs are declared.
 */
package com.rallanix.nilelangu.mvvmCommon;

import androidx.room.RoomOpenHelper;

import app.db.queries.DatabaseHolder;
import app.db.queries.LessonProgressQuery;
import app.db.queries.LevelDao;
import app.db.queries.PageSource;
import app.db.queries.StageDao;
import app.db.queries.StyledAttributes;

import delegate.SchemaDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile, so the unsynchronized fast-path read in each getter sees a
     * fully published reference.
     */
    public volatile PageSource dictionaryDao;
    public volatile LevelDao metadataDao;
    public volatile DatabaseHolder settingsDao;
    public volatile StageDao registryDao;
    public volatile StyledAttributes lessonDao;

    @Override
    public final LevelDao getMetadataDao() {
        if (this.metadataDao != null) {
            return this.metadataDao;
        } else {
            // Checks again under the lock, so two threads that both passed the first null check
            // still create only one DAO.
            synchronized (this) {
                if (this.metadataDao == null) {
                    this.metadataDao = new LevelDao(this);
                }

                return this.metadataDao;
            }
        }
    }

    @Override
    public final StageDao getRegistryDao() {
        if (this.registryDao != null) {
            return this.registryDao;
        } else {
            synchronized (this) {
                if (this.registryDao == null) {
                    // The DAO is filled in through a local variable and stored in registryDao
                    // last, so the fast path never returns a half-built one.
                    StageDao dao = new StageDao();
                    dao.database = this;
                    dao.insertQuery = new LessonProgressQuery(this, 9);
                    dao.updateQuery = new LessonProgressQuery(this, 10);
                    dao.deleteQuery = new LessonProgressQuery(this, 11);
                    this.registryDao = dao;
                }

                return this.registryDao;
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap shadowTables = new HashMap<>(0);
        HashMap viewTables = new HashMap<>(0);
        // Change notifications are tracked for these five tables; the empty maps mean there are no
        // shadow tables or views.
        return new InvalidationTracker(this, shadowTables, viewTables, "MenuHieroAR", "MenuHieroEN", "MenuEgyAr", "MenuCopEN", "MenuCopAR");
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The schema version is 6, where the migrations 1 to 6 end.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new SchemaDelegate(6, this), SchemaDelegate.IDENTITY_HASH);
        Context context = config.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The RoomOpenHelper is the SQLite callback, so creating, checking and migrating the
        // schema on open all go through Room, and the factory from the configuration builds the
        // actual helper.
        SupportSQLiteOpenHelper.Configuration configuration = SupportSQLiteOpenHelper.Configuration.builder(context).name(config.name).callback(openHelper).build();
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final DatabaseHolder getSettingsDao() {
        if (this.settingsDao != null) {
            return this.settingsDao;
        } else {
            synchronized (this) {
                if (this.settingsDao == null) {
                    this.settingsDao = new DatabaseHolder(this);
                }

                return this.settingsDao;
            }
        }
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        // No auto-migrations are defined; this list and the spec set below are both empty.
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Every DAO maps to an empty list, so none of them needs a type converter.
        HashMap converters = new HashMap<>();
        converters.put(StyledAttributes.class, Collections.emptyList());
        converters.put(PageSource.class, Collections.emptyList());
        converters.put(DatabaseHolder.class, Collections.emptyList());
        converters.put(StageDao.class, Collections.emptyList());
        converters.put(LevelDao.class, Collections.emptyList());
        return converters;
    }

    @Override
    public final PageSource getDictionaryDao() {
        if (this.dictionaryDao != null) {
            return this.dictionaryDao;
        } else {
            synchronized (this) {
                if (this.dictionaryDao == null) {
                    this.dictionaryDao = new PageSource(this);
                }

                return this.dictionaryDao;
            }
        }
    }

    @Override
    public final StyledAttributes getLessonDao() {
        if (this.lessonDao != null) {
            return this.lessonDao;
        } else {
            synchronized (this) {
                if (this.lessonDao == null) {
                    StyledAttributes dao = new StyledAttributes();
                    dao.context = this;
                    dao.typedArray = new LessonProgressQuery(this, 3);
                    dao.extra = new LessonProgressQuery(this, 4);
                    new LessonProgressQuery(this, 5);
                    this.lessonDao = dao;
                }

                return this.lessonDao;
            }
        }
    }

    @Override
    public final void clearAllTables() {
        // Room throws here when this runs on the main thread, unless main-thread queries were
        // allowed.
        assertNotMainThread();
        androidx.sqlite.db.SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // All the deletes run in one transaction, so a failure partway through leaves every
            // table as it was.
            beginTransaction();
            for (String table : new String[]{"MenuHieroAR", "MenuHieroEN", "MenuEgyAr", "MenuCopEN", "MenuCopAR"}) {
                db.execSQL("DELETE FROM `" + table + "`");
            }
            setTransactionSuccessful();
        } finally {
            endTransaction();
            // After the transaction ends, a full WAL checkpoint runs, and a VACUUM to shrink the
            // file follows only outside any enclosing transaction, since SQLite does not allow
            // VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    /** Runs the builder's callbacks once Room has created the tables (the menu rows go in here). */
    public final void dispatchCreate(androidx.sqlite.db.SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    /** Hands the opened database to Room and its invalidation tracker, then to the callbacks. */
    public final void dispatchOpen(androidx.sqlite.db.SupportSQLiteDatabase db) {
        // The database is stored and the tracker set up before the callbacks run, so the callbacks
        // can already use both.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
