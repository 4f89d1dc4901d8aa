package com.rallanix.nilelangu.mvvmCommon;

import I2.m_2;
import I2.o_2;

import app.db.queries.DatabaseHolder;
import app.db.queries.DatabaseMigration;
import app.db.queries.LevelDao;
import app.db.queries.PageSource;
import app.db.queries.StageDao;
import app.db.queries.StyledAttributes;

import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import common.Companion;

import h.E_2;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import l0.g_2;
import l0.h_2;
import l0.n_2;

import p0.b_2;
import p0.d_2;

import q0.c_2;

/**
 * Base database holder: keeps the open helper, executors and invalidation tracker, and checks
 * threads on every query.
 */
public abstract class AppDatabase {
    public static volatile AppDatabase instance;
    public static final Companion POOL = new Companion(4);
    /**
     * Each migration goes one schema version step, 1 to 6, and they must form an unbroken chain.
     */
    public static final DatabaseMigration MIGRATION_5_6 = new DatabaseMigration(5, 6, 4);
    public static final DatabaseMigration MIGRATION_4_5 = new DatabaseMigration(4, 5, 3);
    public static final DatabaseMigration MIGRATION_3_4 = new DatabaseMigration(3, 4, 2);
    public static final DatabaseMigration MIGRATION_2_3 = new DatabaseMigration(2, 3, 1);
    public static final DatabaseMigration MIGRATION_1_2 = new DatabaseMigration(1, 2, 0);
    public volatile c_2 database;
    public Executor queryExecutor;
    public E_2 transactionExecutor;
    public b_2 internalOpenHelper;
    public boolean allowMainThreadQueries;
    public List typeConverters;
    public final n_2 invalidationTracker = this.createInvalidationTracker();
    public final LinkedHashMap migrationsByVersion = new LinkedHashMap<>();
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();
    public final ThreadLocal suspendingTransactionId = new ThreadLocal<>();
    public final Map typeConverterMap;
    public final LinkedHashMap daoImplMap;

    public AppDatabase() {
        Map map = Collections.synchronizedMap(new LinkedHashMap<>());
        Intrinsics.checkNotNullExpressionValue(map, "synchronizedMap(mutableMapOf())");
        this.typeConverterMap = map;
        this.daoImplMap = new LinkedHashMap<>();
    }

    /**
     * Unwraps helpers of type h_2 until one is of the wanted class; returns null if the chain ends
     * without a match.
     */
    public static Object unwrapDelegate(Class clazz, b_2 openHelper) {
        if (clazz.isInstance(openHelper)) {
            return openHelper;
        }
        return openHelper instanceof h_2 ? unwrapDelegate(clazz, ((h_2) openHelper).a()) : null;
    }

    public final void assertNotMainThread() {
        if (this.allowMainThreadQueries) {
            return;
        }
        // Throws on the main thread unless allowMainThreadQueries is set.
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    public final void beginTransaction() {
        this.assertNotMainThread();
        this.assertNotMainThread();
        c_2 db = this.getOpenHelper().X();
        // The tracker is given the database before the transaction opens, so writes made inside it
        // are tracked.
        this.invalidationTracker.e(db);
        if (db.h()) {
            db.b();
        } else {
            db.a();
        }
    }

    public abstract LevelDao getMetadataDao();

    public abstract StageDao getRegistryDao();

    public abstract n_2 createInvalidationTracker();

    public abstract b_2 createOpenHelper(g_2 config);

    public abstract DatabaseHolder getSettingsDao();

    public List getAutoMigrations(LinkedHashMap autoMigrationSpecs) {
        Intrinsics.checkNotNullParameter(autoMigrationSpecs, "autoMigrationSpecs");
        return m_2.g;
    }

    public final b_2 getOpenHelper() {
        b_2 openHelper = this.internalOpenHelper;
        if (openHelper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("internalOpenHelper");
            throw null;
        }
        return openHelper;
    }

    public Set getRequiredAutoMigrationSpecs() {
        return o_2.g;
    }

    public Map getRequiredTypeConverters() {
        return I2.n_2.g;
    }

    public abstract PageSource getDictionaryDao();

    public abstract StyledAttributes getLessonDao();

    /**
     * The tracker's refresh runs only once the outermost transaction has ended; compareAndSet
     * stops the same refresh being queued twice.
     */
    public final void endTransaction() {
        this.getOpenHelper().X().d();
        if (!this.getOpenHelper().X().f()) {
            n_2 tracker = this.invalidationTracker;
            if (tracker.f_2.compareAndSet(false, true)) {
                Executor executor = tracker.a.queryExecutor;
                if (executor == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("internalQueryExecutor");
                    throw null;
                }
                executor.execute(tracker.m);
            }
        }
    }

    public final Cursor query(d_2 query, CancellationSignal signal) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.assertNotMainThread();
        // Outside a transaction, a thread still marked by a suspending transaction may not query,
        // as it would bypass that transaction.
        if (!this.getOpenHelper().X().f() && this.suspendingTransactionId.get() != null) {
            throw new IllegalStateException("Cannot access database on a different coroutine context inherited from a suspending transaction.");
        }
        return signal != null ? this.getOpenHelper().X().k(query, signal) : this.getOpenHelper().X().j(query);
    }

    public final void setTransactionSuccessful() {
        this.getOpenHelper().X().l();
    }
}
