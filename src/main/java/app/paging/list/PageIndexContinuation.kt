package app.paging.list

/**
 * Asks the source to set the progress of one lesson.
 */
suspend fun PageListViewModel.loadPageIndex(points: Int, lessonId: Int) {
    repository.source.updateProgress(points, lessonId)
}
