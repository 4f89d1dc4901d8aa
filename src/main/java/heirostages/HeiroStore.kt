package heirostages

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.db.queries.HeiroItemRow
import app.db.queries.LessonListCall
import app.db.queries.MenuLevelUpdateCall
import app.heirodata.HeiroLevelStore
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import heiro.HeiroRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import l0.f
import l0.r_2

/** HeiroLesson's view model: the MenuHieroEN rows, kept current from the database. */
class HeiroStore(@JvmField val repository: HeiroRepository) : HeiroLevelStore(rowsOf(repository)) {
    private companion object {
        /**
         * Kept in the companion because the superclass argument must be built before the instance
         * exists.
         */
        @Suppress("UNCHECKED_CAST")
        fun rowsOf(repository: HeiroRepository): LiveData<List<HeiroItemRow>> = (f.a(
            repository.dao.context as AppDatabase, arrayOf("MenuHieroEN"),
            LessonListCall(repository.dao, r_2.c("SELECT * FROM MenuHieroEN"), 1)
        ) as Flow<List<HeiroItemRow>>).asLiveData()
    }
}

/** Launch block: saves the level of one MenuHieroEN lesson. */
class HeiroStageTask(
    private val store: HeiroStore,
    private val level: Int,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches, with a trailing unused completion argument. */
    constructor(store: HeiroStore, level: Int, lessonId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(store, level, lessonId)

    /**
     * The scope is not used. Both forms do the same write.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = store.repository.dao
        // The last argument 0 makes this call save the level. HeiroPointsTask passes 1 to save the
        // progress.
        f.c(dao.context as AppDatabase, MenuLevelUpdateCall(dao, level, lessonId, 0))
    }
}

/** Launch block: saves the progress (points) of one MenuHieroEN lesson. */
class HeiroPointsTask(
    private val store: HeiroStore,
    private val points: Int,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screen launches, with a trailing unused completion argument. */
    constructor(store: HeiroStore, points: Int, lessonId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(store, points, lessonId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = store.repository.dao
        // Same call as the level task, but with 1 so the value goes to progress.
        f.c(dao.context as AppDatabase, MenuLevelUpdateCall(dao, points, lessonId, 1))
    }
}
