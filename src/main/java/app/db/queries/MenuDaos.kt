package app.db.queries

import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import kotlinx.coroutines.flow.Flow
import l0.f
import l0.r_2
import java.util.concurrent.Callable

/**
 * Binds the values to a shared UPDATE statement and runs it inside a transaction, as Room's
 * generated update methods do.
 */
open class MenuUpdateCall(
    private val db: AppDatabase,
    private val statement: LessonProgressQuery,
    private vararg val values: Int
) : Callable<Unit> {
    /**
     * Values bind in order to positions 1, 2, 3. For example, (level 4, lessonId 7) sets the first
     * ? to 4 and the second to 7.
     */
    override fun call() {
        // Once the try is entered, the shared statement is handed back in the outer finally,
        // whether the update succeeds or throws.
        val stmt = statement.a()
        values.forEachIndexed { index, value -> stmt.n(index + 1, value.toLong()) }
        try {
            db.beginTransaction()
            try {
                // If the update throws, setTransactionSuccessful is skipped and endTransaction
                // rolls the change back.
                stmt.a()
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        } finally {
            statement.n(stmt)
        }
    }
}

/** Emits the rows of [table] again whenever the table changes. */
fun <T> menuFlow(db: AppDatabase, owner: Any, table: String, kind: Int): Flow<List<T>> =
    @Suppress("UNCHECKED_CAST")
    (f.a(db, arrayOf(table), LessonListCall(owner, r_2.c("SELECT * FROM $table"), kind)) as Flow<List<T>>)

/** DAO of MenuHieroAR (ArHeiroLessons). */
class PageSource(@JvmField val database: AppDatabase) {
    @JvmField val source: AppDatabase = database
    @JvmField val updateLevelStatement = LessonProgressQuery(database, 0)
    @JvmField val updateProgressStatement = LessonProgressQuery(database, 1)

    /** UPDATE MenuHieroAR SET level = ? WHERE lessonID = ? */
    suspend fun updateLevel(level: Int, lessonId: Int) {
        f.c(database, MenuProgressUpdateCall(this, level, lessonId, 0))
    }

    /** UPDATE MenuHieroAR SET progress = ? WHERE lessonID = ? */
    suspend fun updateProgress(progress: Int, lessonId: Int) {
        f.c(database, MenuProgressUpdateCall(this, progress, lessonId, 1))
    }
}

/** DAO of MenuCopEN (CoptLesson); its three statements set level, progress, and both. */
class StageDao {
    /**
     * These are set after construction; getAll and the query classes throw NullPointerException
     * through !! if they run first.
     */
    @JvmField var database: AppDatabase? = null
    @JvmField var insertQuery: LessonProgressQuery? = null
    @JvmField var updateQuery: LessonProgressQuery? = null
    @JvmField var deleteQuery: LessonProgressQuery? = null

    fun getAll(): Flow<List<StageItem>> = menuFlow(database!!, this, "MenuCopEN", 3)
}

/** DAO of MenuCopAR (ArCoptLesson). */
class LevelDao(@JvmField val database: AppDatabase) {
    /**
     * LevelQuery runs levelStatement for op 0 and progressStatement for any other op.
     */
    @JvmField val levelStatement = LessonProgressQuery(database, 6)
    @JvmField val progressStatement = LessonProgressQuery(database, 7)

    fun getAll(): Flow<List<MenuCopItem>> = menuFlow(database, this, "MenuCopAR", 2)
}

/** DAO of MenuEgyAr (EgyArLesson). */
class DatabaseHolder(@JvmField val database: AppDatabase) {
    /**
     * Each statement object is shared by every call of its method, and MenuUpdateCall returns it
     * after each run.
     */
    @JvmField val levelStatement = LessonProgressQuery(database, 12)
    @JvmField val progressStatement = LessonProgressQuery(database, 13)
    @JvmField val bothStatement = LessonProgressQuery(database, 14)

    fun getAll(): Flow<List<PageItem>> = menuFlow(database, this, "MenuEgyAr", 4)

    /** UPDATE MenuEgyAr SET level = ? WHERE lessonID = ? */
    suspend fun updateLevel(level: Int, lessonId: Int) {
        f.c(database, MenuUpdateCall(database, levelStatement, level, lessonId))
    }

    /** UPDATE MenuEgyAr SET progress = ? WHERE lessonID = ? */
    suspend fun updateProgress(progress: Int, lessonId: Int) {
        f.c(database, MenuUpdateCall(database, progressStatement, progress, lessonId))
    }

    /** UPDATE MenuEgyAr SET progress = ?, level = ? WHERE lessonID = ? */
    suspend fun updateProgressAndLevel(progress: Int, level: Int, lessonId: Int) {
        // Values bind in SQL order: progress first, then level, then lessonId.
        f.c(database, MenuUpdateCall(database, bothStatement, progress, level, lessonId))
    }
}

/** MenuCopEN level (op 0) or progress (op 1) update. */
class StageQuery(dao: StageDao, first: Int, second: Int, op: Int) :
    MenuUpdateCall(dao.database!!, (if (op == 0) dao.insertQuery else dao.updateQuery)!!, first, second)

/** MenuCopEN update of progress, level and lessonID together. */
class PagesQuery3(dao: StageDao, progress: Int, level: Int, lessonId: Int, op: Int) :
    MenuUpdateCall(dao.database!!, dao.deleteQuery!!, progress, level, lessonId)

/** MenuCopAR level (op 0) or progress (op 1) update. */
class LevelQuery(dao: LevelDao, first: Int, second: Int, op: Int) :
    MenuUpdateCall(dao.database, if (op == 0) dao.levelStatement else dao.progressStatement, first, second)
