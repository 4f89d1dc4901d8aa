package app.lesson

import android.app.Activity
import android.content.Context
import com.google.android.gms.games.AuthenticationResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.rallanix.nilelangu.langslessons.ArCoptLesson
import com.rallanix.nilelangu.langslessons.ArHeiroLessons
import com.rallanix.nilelangu.langslessons.CoptLesson
import com.rallanix.nilelangu.langslessons.EgyArLesson
import com.rallanix.nilelangu.langslessons.HeiroLesson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume

/**
 * Answers the sign-in check that a lesson screen starts when it opens. A signed-in player gets the
 * "game_save" snapshot loaded into the screen on the IO dispatcher (kind 0 ArCopt, 1 ArHeiro,
 * 2 Copt, 3 EgyAr, 4 Heiro); the open function then resumes [continuation]. Either way the screen's
 * opened job completes then. A player who is not
 * signed in gets the continuation resumed at once, with the screen left as the database shows it.
 */
class LessonLoadCallback(
    private val continuation: CancellableContinuation<Unit>,
    private val lesson: LessonActivity,
    private val context: Context,
    private val activity: Activity,
    private val saveName: String,
    private val kind: Int
) : OnCompleteListener<AuthenticationResult> {

    override fun onComplete(task: Task<AuthenticationResult>) {
        // task.result is read only after isSuccessful, because a failed task throws on result.
        if (!task.isSuccessful || !task.result.isAuthenticated) {
            // opened completes before the resume, so the screen's job is done by the time the
            // waiting start function continues.
            lesson.opened.complete()
            continuation.resume(Unit)
            return
        }
        // The new scope has no parent, so leaving the screen does not cancel the load.
        CoroutineScope(Dispatchers.IO).launch {
            // Any kind other than 0 to 3 is cast to HeiroLesson, and a lesson of another class
            // throws ClassCastException.
            try { when (kind) {
                0 -> openArCoptLesson(lesson as ArCoptLesson, context, activity, saveName, continuation)
                1 -> openArHeiroLessons(lesson as ArHeiroLessons, activity, saveName, continuation)
                2 -> coptLessonLoadCoroutine(lesson as CoptLesson, context, activity, saveName, continuation)
                3 -> openEgyArLesson(lesson as EgyArLesson, context, activity, saveName, continuation)
                else -> openHeiroLesson(lesson as HeiroLesson, activity, saveName, continuation)
            } } finally {
                // This is in finally, so opened completes whether the open function resumes or
                // throws.
                lesson.opened.complete()
            }
        }

    }
}
