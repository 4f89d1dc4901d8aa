package app.lesson

import android.util.Log
import com.rallanix.nilelangu.langslessons.CoptLesson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun lessonDataCoroutine(lesson: CoptLesson) {
    lesson.opened.join()

    val dataObjects = lesson.completeLesson()
    // Data is only updated when the first element equals 1. The reset below runs either way.
    if (dataObjects[0] == 1) {
        val ln = dataObjects[1]
        val theId = dataObjects[2]
        val lID = dataObjects[3]
        val L = lesson.language
        val yL = lesson.learnerLang
        val gameDataList = lesson.lessons
        val save = lesson.saveName

// Find the lesson with the matching ID
        val locatedLesson = gameDataList.find {
            it.id == ln && it.language == L && it.learnerLang == yL
        }

// Update the value
        if (locatedLesson != null) {
            locatedLesson.progress = theId
            locatedLesson.level = lID

            // Perform the long-running operation on a background thread
            CoroutineScope(Dispatchers.IO).launch {
                saveCoptLessonSnapshot(
                    activity = lesson,
                    gameItems = gameDataList,
                    lesson = lesson,
                    snapshotName = save

                )
            }
        } else {
            Log.e("myTag", "Lesson with ID $ln not found")
        }
    }
    // The reset always runs on the main thread, whether or not a matching lesson was found.
    withContext(Dispatchers.Main) {
        coptLessonResetCoroutine(lesson = lesson)
    }
}
