package app.stages

import app.db.queries.StageQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import kotlinx.coroutines.CoroutineScope
import l0.f

/**
 * Builds a StageQuery that sets the level of lessonId and runs it with operation 0 against the app
 * database.
 */
class LoadStageTask(
    private val owner: StageStore,
    private val level: Int,
    private val lessonId: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screens launch, with a trailing unused completion argument. */
    constructor(owner: StageStore, level: Int, lessonId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, level, lessonId)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = StageQuery(
            dao,
            level,
            lessonId,
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
