package app.stages

import app.db.queries.StageQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Same as LoadStageTask but passes operation 1 to StageQuery over the same start and end range.
 */
class LoadStageCountTask(
    private val owner: StageStore,
    private val start: Int,
    private val end: Int
) {

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = StageQuery(
            dao,
            start,
            end,
            1
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
