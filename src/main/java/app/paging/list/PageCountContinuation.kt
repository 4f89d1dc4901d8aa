package app.paging.list

/**
 * Asks the source to set the level of one lesson.
 */
suspend fun PageListViewModel.loadPageCount(level: Int, lessonId: Int) {
    repository.source.updateLevel(level, lessonId)
}
