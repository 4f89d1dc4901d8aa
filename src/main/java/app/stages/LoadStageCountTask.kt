package app.stages

import app.db.queries.StageQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import kotlinx.coroutines.CoroutineScope
import l0.f

/**
 * Same as LoadStageTask but passes operation 1 to StageQuery, so it sets the points of lessonId.
 */
class LoadStageCountTask(
    private val owner: StageStore,
    private val points: Int,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screens launch, with a trailing unused completion argument. */
    constructor(owner: StageStore, points: Int, lessonId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, points, lessonId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = StageQuery(
            dao,
            points,
            lessonId,
            1
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
