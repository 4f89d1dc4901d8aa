package app.lesson

import com.rallanix.nilelangu.langslessons.EgyArLesson
import games.GamesSetup
import gameservices.GameServices
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until LessonLoadCallback resumes the continuation. GamesSetup.prepare runs before the
 * sign-in status check is started.
 */
suspend fun startEgyArLesson(lesson: EgyArLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        GamesSetup.prepare(lesson)
        // The lesson is passed three times as separate arguments; 3 is the callback's kind
        // selector.
        GameServices.signInClient().checkStatus().addOnCompleteListener(LessonLoadCallback(
                continuation,
                lesson,
                lesson,
                lesson,
                snapshotName,
                3
            ))
    }
}
