package app.lesson

import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import com.rallanix.nilelangu.langslessons.CoptLesson
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun coptLessonCoroutine(lesson: CoptLesson) {
    val saveName = lesson.saveName


    // Suspends until LessonLoadCallback resumes the continuation. The lesson fills the lesson,
    // context and activity roles, and mode 2 is passed.
    suspendCancellableCoroutine<Unit> { continuation ->
        PlayGamesSdk.initialize(lesson)
        PlayGames.getGamesSignInClient(lesson).isAuthenticated().addOnCompleteListener(LessonLoadCallback(continuation, lesson, lesson, lesson, saveName, 2))
    }
}
