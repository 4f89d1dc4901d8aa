/*
 * Loads the lesson's game data on the caller's dispatcher, then switches to the main thread to
 * report to listener. Success follows loading; any Exception, including one from the success
 * action, goes to the failure action.
 */
package app.lesson

import android.app.Activity
import android.content.Context
import com.rallanix.nilelangu.langslessons.EgyArLesson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun openEgyArLesson(
    lesson: EgyArLesson,
    context: Context,
    activity: Activity,
    lessonId: String,
    listener: CancellableContinuation<Unit>
) {
    try {
        lesson.loadGameData(activity, lessonId)

        withContext(Dispatchers.Main) {
            egyArSaveSuccessAction(listener)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            egyArSaveFailureAction(listener, e)
        }
    }
}
