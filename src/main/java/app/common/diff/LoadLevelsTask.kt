package app.common.diff

import app.db.queries.LevelQuery
import com.rallanix.nilelangu.mvvmCommon.AppDatabase
import l0.f

/**
 * Builds a LevelQuery that sets the level of lessonId and runs it with operation 0 against the app
 * database.
 */
class LoadLevelsTask(
    private val owner: LevelStore,
    private val level: Int,
    private val lessonId: Int
) {

    suspend operator fun invoke() {
        val dao = owner.daoHolder.dao
        // The last argument selects the operation the query runs
        val query = LevelQuery(
            dao,
            level,
            lessonId,
            0
        )
        // The cast fails with ClassCastException if the DAO's database is not an AppDatabase.
        f.c(dao.database as AppDatabase, query)
    }

}
