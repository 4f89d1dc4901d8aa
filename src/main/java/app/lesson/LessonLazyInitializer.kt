/*
 * Acts as a zero-argument function whose result depends on mode. Mode 0 builds a StageRepository
 * from the application's lazily held StageDaoHolder. Any other mode launches lessonDataCoroutine
 * in the lesson's lifecycle scope and returns Unit.
 */
package app.lesson

import app.common.diff.StageRepository
import app.stages.StageDaoHolder
import androidx.lifecycle.lifecycleScope
import com.rallanix.nilelangu.langslessons.CoptLesson
import com.rallanix.nilelangu.mvvmCommon.NileLanuApp
import kotlinx.coroutines.launch

class LessonLazyInitializer (
    private val lesson: CoptLesson,
    private val mode: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val app = lesson.application as NileLanuApp
                val stageDaoHolder = app.lazyContent.value as StageDaoHolder
                StageRepository(stageDaoHolder)
            }

            else -> {
                lesson.lifecycleScope.launch {
                    lessonDataCoroutine(lesson = lesson)
                }
                Unit
            }
        }
    }
}
