/*
 * Passes points and lessonId straight to the source's updateProgress.
 */
package app.paging.grid

suspend fun PageGridViewModel.loadGridSlice(points: Int, lessonId: Int) {
    repository.source.updateProgress(points, lessonId)
}
