/*
 * Dispatches clicks on a WriteIt screen by mode: 0 plays the word's sound and shows its
 * translation, while any other mode reads the text before onClickBottomButton runs and then plays
 * it in the lesson language.
 */
package app.lesson.base

import android.view.View
import android.widget.TextView
import com.rallanix.nilelangu.exercises.WriteIt

class WriteItClickListener(
    private val writeIt: WriteIt,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                writeIt.onClickPlayWordSound(view)
                writeIt.onClickTranslate(view)
            }

            else -> {
                val clickedWord = (writeIt.findViewById<View>(view.id) as TextView).text.toString()
                writeIt.onClickBottomButton(view)
                writeIt.playTextSound(clickedWord, writeIt.lessonLanguage())
            }
        }
    }
}
