/*
 * Loads lesson game data for a save name, then settles the supplied continuation on the main
 * thread: completionSignalCoroutine on success, or errorReportCoroutine with the exception if
 * loadGameData throws.
 */
package app.lesson

import android.app.Activity
import android.content.Context
import com.rallanix.nilelangu.langslessons.CoptLesson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun coptLessonLoadCoroutine(
    lesson: CoptLesson,
    context: Context,
    activity: Activity,
    saveName: String,
    continuation: kotlinx.coroutines.CancellableContinuation<Unit>)
{
    try {
        lesson.loadGameData(activity, saveName)

        withContext(Dispatchers.Main) {
            completionSignalCoroutine(continuation = continuation)
        }
    } catch (exception: Exception) {
        withContext(Dispatchers.Main) {
            errorReportCoroutine(continuation = continuation, exception = exception)
        }
    }
}
