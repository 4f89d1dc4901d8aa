package lessondata

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.common.diff.LevelStore
import app.db.queries.LevelDao
import app.paging.grid.PageGridRepository
import app.paging.grid.PageGridSource
import app.paging.list.PageListViewModel
import arheiro.ArHeiroRepository
import egyar.EgyArRepository
import heiro.HeiroRepository
import heirostages.HeiroStore

/** The MenuCopAR DAO, as the application hands it to ArCoptLesson. */
class ArCoptRepository(@JvmField val dao: LevelDao)

/** Builds the view model of a lesson screen from that screen's repository. */
class LessonViewModelFactory(private val repository: Any) : ViewModelProvider.Factory {
    /**
     * The cast is unchecked. Asking for a class that does not match the repository fails only
     * where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (val r = repository) {
        is ArCoptRepository -> LevelStore(r)
        is ArHeiroRepository -> PageGridRepository(PageGridSource(r.dao))
        is EgyArRepository -> PageListViewModel(r)
        is HeiroRepository -> HeiroStore(r)
        else -> throw IllegalArgumentException("No view model for $r")
    } as T
}
