package app.stages

import app.db.queries.PagesQuery3
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import kotlinx.coroutines.CoroutineScope
import l0.f

/**
 * Runs PagesQuery3 with operation 0 for lessonId; its argument order is points, level, lessonId.
 */
class LoadStagesTask(
    private val owner: StageStore,
    private val level: Int,
    private val points: Int,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screens launch, with a trailing unused completion argument. */
    constructor(owner: StageStore, level: Int, points: Int, lessonId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, level, points, lessonId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = PagesQuery3(
            dao,
            points,
            level,
            lessonId,
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
