/*
 * Starts an EgyAr lesson by checking Play Games sign-in status. It suspends until
 * LessonLoadCallback resumes the continuation, passing it the lesson three times, its saveName and
 * 3.
 */
package app.lesson

import com.rallanix.nilelangu.langslessons.EgyArLesson
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.PlayGames
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until LessonLoadCallback resumes the continuation. PlayGamesSdk.initialize runs before the
 * sign-in status check is started.
 */
suspend fun startEgyArLesson(lesson: EgyArLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        PlayGamesSdk.initialize(lesson)
        // Nothing here resumes the continuation, so the coroutine stays suspended until the
        // callback resumes it or the coroutine is cancelled.
        PlayGames.getGamesSignInClient(lesson).isAuthenticated().addOnCompleteListener(LessonLoadCallback(
                continuation,
                lesson,
                lesson,
                lesson,
                snapshotName,
                3
            ))
    }
}
