/*
 * Loads game data for the lesson on the caller's dispatcher, then reports to listener on the main
 * thread. It sends success after loading, or failure with the caught exception; an exception
 * thrown by the success handler is also caught and reported as failure.
 */
package app.lesson

import android.app.Activity
import android.content.Context
import com.rallanix.nilelangu.langslessons.ArCoptLesson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openArCoptLesson(
    lesson: ArCoptLesson,
    context: Context,
    activity: Activity,
    lessonId: String,
    listener: CancellableContinuation<Unit>
) {
    try {
        lesson.loadGameData(activity, lessonId)

        withContext(Dispatchers.Main) {
            egyArSaveSuccessHandler(listener)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            egyArSaveFailureHandler(listener, e)
        }
    }
}
