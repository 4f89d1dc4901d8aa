package app.common.diff

import app.db.queries.LevelQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Same as LoadLevelsTask but passes operation 1 to LevelQuery, so the query runs its other
 * operation over the same range.
 */
class LoadLevelCountTask(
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
            1
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
