package app.paging.grid

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.db.queries.PageItemRow
import app.db.queries.PageSource
import kotlinx.coroutines.launch

/** ArHeiroLessons' view model: the MenuHieroAR rows, and their level and progress updates. */
open class PageGridViewModel(@JvmField val repository: PageGridSource) : ViewModel() {
    @JvmField
    val lessons: LiveData<List<PageItemRow>> = repository.menuItems.asLiveData()

    /**
     * This is the same LiveData as lessons, under the name other callers read.
     */
    @JvmField
    val gameData: LiveData<List<PageItemRow>> = lessons

    /**
     * Updates run in viewModelScope, so they are cancelled when the view model is cleared.
     */
    fun launchLevels(level: Int, lessonId: Int) {
        viewModelScope.launch { loadGridCount(level, lessonId) }
    }

    fun launchPoints(points: Int, lessonId: Int) {
        viewModelScope.launch { loadGridSlice(points, lessonId) }
    }
}

/** The DAO the grid's updates run on. */
val PageGridSource.source: PageSource get() = itemDao
