/*
 * Creates the application's lazily built objects when invoked: kind 2 builds the Room database and
 * records it in AppDatabase.instance, and every other kind wraps one DAO of that database in a
 * lesson-screen repository. The other kinds read the database through app.database, so they depend
 * on it being available there.
 */
package dao;

import androidx.room.Room;

import app.stages.StageDaoHolder;

import arheiro.ArHeiroRepository;

import com.rallanix.nilelangu.mvvmCommon.AppDatabase;
import com.rallanix.nilelangu.mvvmCommon.NileLanuApp;

import egyar.EgyArRepository;

import heiro.HeiroRepository;

import kotlin.jvm.functions.Function0;

import lessondata.ArCoptRepository;

/**
 * The application's lazy components: kind 2 is the Room database, built on first use; the other
 * kinds are the lesson screens' repositories over its DAOs (0 MenuCopAR, 1 MenuCopEN, 3 MenuEgyAr,
 * 4 MenuHieroAR, 5 MenuHieroEN).
 */
public final class ComponentFactory implements Function0<Object> {
    public static final String DATABASE_NAME = "nilelangu_menu.db";
    public final NileLanuApp app;
    public final int kind;

    public ComponentFactory(NileLanuApp app, int kind) {
        this.app = app;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            // Room needs a migration for each version step in the chain from 1 to 6; MenuRows runs
            // only when the file is first created, so an upgraded database keeps its rows.
            AppDatabase db = Room.databaseBuilder(app, AppDatabase.class, DATABASE_NAME)
                    .addMigrations(AppDatabase.MIGRATION_1_2, AppDatabase.MIGRATION_2_3, AppDatabase.MIGRATION_3_4,
                            AppDatabase.MIGRATION_4_5, AppDatabase.MIGRATION_5_6)
                    .addCallback(new MenuRows())
                    .build();
            AppDatabase.instance = db;
            return db;
        }
        AppDatabase db = (AppDatabase) app.database.getValue();
        switch (kind) {
            case 0:
                return new ArCoptRepository(db.getMetadataDao());
            case 1:
                return new StageDaoHolder(db.getRegistryDao());
            case 3:
                return new EgyArRepository(db.getSettingsDao());
            case 4:
                return new ArHeiroRepository(db.getDictionaryDao());
            // Any kind other than 0, 1, 3 and 4, such as 5, gets a HeiroRepository.
            default:
                return new HeiroRepository(db.getLessonDao());
        }
    }
}
