package app.lesson

import com.rallanix.nilelangu.langslessons.HeiroLesson
import games.GamesSetup
import gameservices.GameServices
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until LessonLoadCallback resumes the continuation; here the kind selector is 4.
 */
suspend fun startHeiroLesson(lesson: HeiroLesson) {
    val snapshotName = lesson.saveName

    suspendCancellableCoroutine<Unit> { continuation ->
        GamesSetup.prepare(lesson)
        GameServices.signInClient().checkStatus().addOnCompleteListener(LessonLoadCallback(
            continuation,
            lesson,
            lesson,
            lesson,
            snapshotName,
            4
        ))
    }
}
