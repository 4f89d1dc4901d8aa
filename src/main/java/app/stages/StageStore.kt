package app.stages

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.db.queries.StageDao
import app.db.queries.StageItem

/** Holds the MenuCopEN DAO for the Copt screen's view model. */
class StageDaoHolder(@JvmField val dao: StageDao)

/** CoptLesson's view model: the MenuCopEN rows, kept current from the database. */
class StageStore(@JvmField val daoHolder: StageDaoHolder) : ViewModel() {
    /**
     * StageDao's database must be set before this view model is built, or getAll throws.
     */
    @JvmField
    val items: LiveData<List<StageItem>> = daoHolder.dao.getAll().asLiveData()
}
