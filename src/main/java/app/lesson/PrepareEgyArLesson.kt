/*
 * Suspends until the lesson's awaitLayoutReady call, given the lesson itself, returns.
 */
package app.lesson

import com.rallanix.nilelangu.langslessons.EgyArLesson

suspend fun prepareEgyArLesson(lesson: EgyArLesson) {
    lesson.awaitLayoutReady(lesson)

}
