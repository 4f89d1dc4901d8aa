package app.lesson

import com.rallanix.nilelangu.langslessons.ArCoptLesson
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.PlayGames
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until LessonLoadCallback resumes the continuation. PlayGamesSdk.initialize runs before the
 * sign-in status check is started.
 */
suspend fun startArCoptLesson(lesson: ArCoptLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        PlayGamesSdk.initialize(lesson)
        // Same callback shape as the other lessons, with kind selector 0.
        PlayGames.getGamesSignInClient(lesson).isAuthenticated().addOnCompleteListener(LessonLoadCallback(
            continuation,
            lesson,
            lesson,
            lesson,
            snapshotName,
            0
        ))
    }
}
