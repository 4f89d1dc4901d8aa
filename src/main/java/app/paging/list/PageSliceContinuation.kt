package app.paging.list

/**
 * Passes points before level, in the order updateProgressAndLevel takes them.
 */
suspend fun PageListViewModel.loadPageSlice(level: Int, points: Int, lessonId: Int) {
    repository.source.updateProgressAndLevel(points, level, lessonId)
}
