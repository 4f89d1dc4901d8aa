package app.paging.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.db.queries.PageItem
import egyar.EgyArRepository
import kotlinx.coroutines.CoroutineScope

/** EgyArLesson's view model: the MenuEgyAr rows, kept current from the database. */
class PageListViewModel(@JvmField val repository: EgyArRepository) : ViewModel() {
    /**
     * asLiveData collects the Flow only while the LiveData has active observers, and the query
     * reruns whenever MenuEgyAr changes.
     */
    @JvmField
    val items: LiveData<List<PageItem>> = repository.source.getAll().asLiveData()
}

/** The name EgyArLesson uses for its view model. */
typealias PageRepository = PageListViewModel

/** Launch block: saves progress and level of one lesson (loadPageSlice). */
class PageSliceContinuation(
    private val viewModel: PageListViewModel,
    private val level: Int,
    private val points: Int,
    private val lessonId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * These blocks ignore scope and run their view model method in the launching coroutine,
     * passing the arguments through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPageSlice(level, points, lessonId)
}

/** Launch block: saves the progress of one lesson (loadPageIndex). */
class PageIndexContinuation(
    private val viewModel: PageListViewModel,
    private val points: Int,
    private val lessonId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPageIndex(points, lessonId)
}

/** Launch block: saves the level of one lesson (loadPageCount). */
class PageCountContinuation(
    private val viewModel: PageListViewModel,
    private val level: Int,
    private val lessonId: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadPageCount(level, lessonId)
}
