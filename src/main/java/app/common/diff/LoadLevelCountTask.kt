package app.common.diff

import app.db.queries.LevelQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Same as LoadLevelsTask but passes operation 1 to LevelQuery, so it sets the points of lessonId.
 */
class LoadLevelCountTask(
    private val owner: LevelStore,
    private val points: Int,
    private val lessonId: Int
) {

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = LevelQuery(
            dao,
            points,
            lessonId,
            1
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
