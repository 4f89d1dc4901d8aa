package app.common.diff

import app.db.queries.LevelQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Builds a LevelQuery for the rows between rangeStart and rangeEnd and runs it with operation 0
 * against the app database.
 */
class LoadLevelsTask(
    private val owner: LevelStore,
    private val rangeStart: Int,
    private val rangeEnd: Int
) {

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = LevelQuery(
            dao,
            rangeStart,
            rangeEnd,
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
