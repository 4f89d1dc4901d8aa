package tasks

import app.lesson.LessonActivity

/**
 * Scrolls a lesson grid: input 1 to its last lesson (the arrow-down button), input 2 to the
 * lesson whose drop-down has just opened (the activity's position).
 */
class ScrollRunnable(private val input: Int, private val lesson: LessonActivity) : Runnable {
    override fun run() {
        val recyclerView = lesson.recyclerView ?: return
        when (input) {
            // An empty adapter gives a count of 0, raised to 1 so the target is position 0 and
            // never -1.
            1 -> recyclerView.smoothScrollToPosition((recyclerView.adapter?.itemCount ?: 0).coerceAtLeast(1) - 1)
            else -> recyclerView.smoothScrollToPosition(lesson.position)
        }
    }
}
