/*
 * Waits for the lesson to open, then reads its result array from completeLesson. When the first
 * slot is 1, it updates the matching lesson entry and saves the whole list in the background. In
 * every case, coptLessonResetCoroutine then runs on the main thread.
 */
package app.lesson

import android.util.Log
import com.rallanix.nilelangu.langslessons.CoptLesson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun lessonDataCoroutine(lesson: CoptLesson) {
    // Suspends until the opened job completes, so completeLesson is only read after that point.
    lesson.opened.join()

    val dataObjects = lesson.completeLesson()
    if (dataObjects[0] == 1) {
        val id = dataObjects[1]
        val level = dataObjects[2]
        val points = dataObjects[3]
        val language = lesson.language
        val learnerLang = lesson.learnerLang
        val gameDataList = lesson.lessons
        val saveName = lesson.saveName

// Find the lesson with the matching ID
        val locatedLesson = gameDataList.find {
            it.id == id && it.language == language && it.learnerLang == learnerLang
        }

// Update the value
        if (locatedLesson != null) {
            locatedLesson.progress = level
            locatedLesson.level = points

            // Perform the long-running operation on a background thread
            CoroutineScope(Dispatchers.IO).launch {
                saveCoptLessonSnapshot(
                    activity = lesson,
                    gameItems = gameDataList,
                    lesson = lesson,
                    snapshotName = saveName

                )
            }
        } else {
            Log.e("myTag", "Lesson with ID $id not found")
        }
    }
    withContext(Dispatchers.Main) {
        coptLessonResetCoroutine(lesson = lesson)
    }
}
