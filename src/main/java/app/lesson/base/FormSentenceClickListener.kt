/*
 * Dispatches clicks on a FormSentence by mode: 0 moves the word down, 1 plays its sound and
 * translates it, and any other mode toggles the clicked word and plays its text.
 */
package app.lesson.base

import android.view.View
import android.widget.TextView
import com.rallanix.nilelangu.exercises.FormSentence

class FormSentenceClickListener(
    private val sentence: FormSentence, private val mode : Int) : View.OnClickListener {
    override fun onClick(view: View) {


        when (mode) {
            0 -> sentence.MoveWordDown(view)
            1 -> {
                sentence.onClickPlayWordSound(view)
                sentence.onClickTranslate(view)
            }

            else -> {
                // The view is looked up again by id and cast, so an id that is not a TextView in
                // the sentence throws.
                val clickedWord = (sentence.findViewById<View>(view.id) as TextView).text.toString()
                sentence.onToggleClicked(view)

                if (clickedWord.contains(" ")){
                    sentence.playSentenceSound(clickedWord, sentence.lessonLanguage())
                } else {
                    sentence.playSentenceSound(clickedWord, sentence.lessonLanguage())
                }
            }
        }
    }
}
