/*
 * Starts a Heiro lesson by initializing the Play Games SDK and checking sign-in status. It
 * suspends until LessonLoadCallback resumes the continuation, passing it the lesson three times,
 * its saveName and 4.
 */
package app.lesson

import com.rallanix.nilelangu.langslessons.HeiroLesson
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.PlayGames
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun startHeiroLesson(lesson: HeiroLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        PlayGamesSdk.initialize(lesson)
        PlayGames.getGamesSignInClient(lesson).isAuthenticated().addOnCompleteListener(LessonLoadCallback(
            continuation,
            lesson,
            lesson,
            lesson,
            snapshotName,
            4
        ))
    }
}
