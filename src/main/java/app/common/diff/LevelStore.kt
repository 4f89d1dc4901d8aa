/*
 * Exposes the MenuCopAR rows from the DAO's flow as LiveData, and starts level and point updates
 * as tasks in viewModelScope, which cancels them once the model is cleared. StageRepository is the
 * factory that builds the StageStore view model around its DAO holder.
 */
package app.common.diff

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.db.queries.MenuCopItem
import app.stages.StageDaoHolder
import app.stages.StageStore
import kotlinx.coroutines.launch
import lessondata.ArCoptRepository

/** ArCoptLesson's view model: the MenuCopAR rows, and their level and progress updates. */
class LevelStore(@JvmField val daoHolder: ArCoptRepository) : ViewModel() {
    @JvmField
    val items: LiveData<List<MenuCopItem>> = daoHolder.dao.getAll().asLiveData()

    /**
     * The same LiveData object as items under a second name, so observers of either see the same
     * lists.
     */
    @JvmField
    val lessons: LiveData<List<MenuCopItem>> = items

    fun launchLevels(level: Int, lessonId: Int) {
        viewModelScope.launch { LoadLevelsTask(this@LevelStore, level, lessonId)() }
    }

    fun launchPoints(points: Int, lessonId: Int) {
        viewModelScope.launch { LoadLevelCountTask(this@LevelStore, points, lessonId)() }
    }
}

/** Builds CoptLesson's StageStore from the application's MenuCopEN DAO holder. */
class StageRepository(private val holder: StageDaoHolder) : ViewModelProvider.Factory {
    /**
     * Unchecked cast: a StageStore is returned whatever modelClass asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = StageStore(holder) as T
}
