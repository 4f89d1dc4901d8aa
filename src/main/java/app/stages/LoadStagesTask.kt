package app.stages

import app.db.queries.PagesQuery3
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import kotlinx.coroutines.CoroutineScope
import l0.f

/**
 * Runs PagesQuery3 with operation 0 for levelId; its argument order is levelId, start, end.
 */
class LoadStagesTask(
    private val owner: StageStore,
    private val start: Int,
    private val levelId: Int,
    private val end: Int
) : suspend (CoroutineScope) -> Unit {

    /** The form the screens launch, with a trailing unused completion argument. */
    constructor(owner: StageStore, start: Int, levelId: Int, end: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(owner, start, levelId, end)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = PagesQuery3(
            dao,
            levelId,
            start,
            end,
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
