/*
 * Delegates to waitThenRefresh on the given lessons, passing them as its argument.
 */
package app.lesson

import com.rallanix.nilelangu.langslessons.ArHeiroLessons

suspend fun arHeiroLessonsCoroutine(
    lessons: ArHeiroLessons)
{
    lessons.waitThenRefresh(lessons)

}
