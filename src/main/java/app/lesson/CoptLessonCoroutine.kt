package app.lesson

import com.rallanix.nilelangu.langslessons.CoptLesson
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun coptLessonCoroutine(lesson: CoptLesson) {
    val lessons = lesson
    val translate = lesson
    val name = lesson
    val saveName = lesson.saveName


    // Suspends until LessonLoadCallback resumes the continuation. The lesson fills the list,
    // translate and name roles, and mode 2 is passed.
    suspendCancellableCoroutine<Unit> { continuation ->
        C1.q_2.b(lesson)
        r1.p_2.a().a().a(LessonLoadCallback(continuation,lessons, translate, name, saveName, 2))
    }
}
