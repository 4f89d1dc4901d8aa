package app.lesson

import com.rallanix.nilelangu.langslessons.ArCoptLesson
import games.GamesSetup
import gameservices.GameServices
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until LessonLoadCallback resumes the continuation. GamesSetup.prepare runs before the
 * sign-in status check is started.
 */
suspend fun startArCoptLesson(lesson: ArCoptLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        GamesSetup.prepare(lesson)
        // Same callback shape as the other lessons, with kind selector 0.
        GameServices.signInClient().checkStatus().addOnCompleteListener(LessonLoadCallback(
            continuation,
            lesson,
            lesson,
            lesson,
            snapshotName,
            0
        ))
    }
}
