/*
 * Forwards a level change for one lesson to the repository source.
 */
package app.paging.grid

suspend fun PageGridViewModel.loadGridCount(level: Int, lessonId: Int) {
    repository.source.updateLevel(level, lessonId)
}
