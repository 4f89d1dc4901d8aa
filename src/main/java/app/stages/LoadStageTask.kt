package app.stages

import app.db.queries.StageQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Builds a StageQuery for the range from start to end and runs it with operation 0 against the app
 * database.
 */
class LoadStageTask(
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
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
