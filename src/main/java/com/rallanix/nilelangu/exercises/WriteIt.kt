package com.rallanix.nilelangu.exercises

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.rallanix.nilelangu.AudioService
import com.rallanix.nilelangu.R
import com.rallanix.nilelangu.splashes.LessonComplete
import com.google.android.material.chip.ChipGroup
import app.lesson.base.LessonBaseActivity
import app.lesson.base.SnackbarAction
import app.lesson.base.WriteItClickListener
import app.lesson.base.WriteItTouchListener
import translation.TranslationHelper

/**
 * Class WriteIt exercise
 */
class WriteIt : LessonBaseActivity() {

    lateinit var my_array: Array<String>
    private val optionOrder: ArrayList<Int> = ArrayList<Int>()
    /**
     * Set to my_array[0] for each word; comparison with typed text is exact and case sensitive.
     */
    private var correctAnswer: String? = null
    private var typedText: String = ""
    var letterChips: ChipGroup? = null
    lateinit var InputText: EditText
    private lateinit var linearlayout: LinearLayout
    @JvmField var retryFlag = 0


    fun ClickConfirm(view: View?) {
        typedText = InputText.text.toString()

        // An empty input does nothing, so Confirm without typing neither scores nor breaks the
        // streak.
        if (typedText == correctAnswer) {
            // Show correct answer message
            showFeedback(correctAnswerMessages[optionOrder[NO_INDEX]] + correctAnswer, true)
            updateProgressBar()
            playSound("correct")
            typedText = ""

            retryFlag = 1

            // Show streak messages from the second correct answer in a row
            inARow++
            if (inARow > 1) {
                showStreakMessage(txtViewInARow, inARow.toString(), praiseMessages[optionOrder[NO_INDEX]])
            }
        } else if (typedText != "") {
            // Show wrong answer message
            showFeedback(wrongAnswerMessages[optionOrder[NO_INDEX]] + correctAnswer, false)

            playSound("incorrect")
            inARow = 0
            txtViewInARow.text = ""
            // A wrong word is queued again, and the input is cleared so it is not rescored.
            requeueCurrentWord()
            typedText = ""
            retryFlag = 1
        }
    }

    private fun showNextWord() {
        // If app isn't on last word in list, show the next word. When the list has none
        // left, go to the next exercise or the completion screen.
        if (currentIndex != dictionaryCount) {
            containerLayout!!.clearAnimation()
            containerLayout!!.visibility = View.GONE

            val slide = Slide(Gravity.END).apply {
                duration = 300
                addTarget(R.id.containerLayout)
            }

            txtViewInARow.text = ""
            // Views from the previous word are removed so each word starts with an empty question
            // row, button set and input.
            questionLayout.removeAllViews()
            letterChips!!.removeAllViews()
            InputText.text.clear()

            my_array = wordList[currentIndex].split(",".toRegex()).dropLastWhile {
                it.isEmpty() }.toTypedArray()
            correctAnswer = my_array[0]

            //my_array[0] == question
            //my_array[1+] and the letters of my_array[0] == bottom buttons

            // Sets question as TextViews, which allows touch functionality
            val wordsQuestion = my_array[0].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            for (i in wordsQuestion.indices) {
                // The token ">n" is not shown; it becomes a full-width empty view that forces a
                // line break in the question row.
                if (wordsQuestion[i] != ">n") {
                    val chipParams = ChipGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    //Create dynamic views
                    val mtextView = TextView(this, null, 0, R.style.QuestionWordStyle)
                    mtextView.layoutParams = chipParams
                    mtextView.textSize = 25f
                    mtextView.text = wordsQuestion[i]
                    mtextView.minWidth = 0
                    mtextView.isClickable = true

                    //Shows a border when the question contains a word found in the dictionary/glossary
                    if (isInDictionary(wordsQuestion[i])) {
                        val bgBorder = ResourcesCompat.getDrawable(
                            resources, R.drawable.border_background, theme
                        )
                        mtextView.background = bgBorder
                    }

                    //Attach a clickListener to each TextView in the question
                    mtextView.setOnClickListener(WriteItClickListener(this, 0))
                    //Add the TextViews
                    questionLayout.addView(mtextView)

                    // This call runs once per displayed word, not once per question.
                    loadArabicMessages()

                } else {
                    val mtextView = TextView(this)
                    val chipParams = ChipGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    mtextView.layoutParams = chipParams
                    mtextView.text = ""
                    questionLayout.addView(mtextView)
                }
            }

            currentIndex++

            // Sets answer as buttons that the user should click
            val wordsAnswer = my_array.toMutableList()
            val firstWord = wordsAnswer[NO_INDEX]
            wordsAnswer.removeAt(NO_INDEX)
            // Add each letter of the first word that isn't already a button
            val codePoints = firstWord.codePoints().toArray()
            for (codePoint in codePoints) {
                val letter = String(Character.toChars(codePoint))
                // A letter already present, as an extra field or an earlier letter, is not added
                // again, so "book" gives one "o" button.
                if (!wordsAnswer.contains(letter)) {
                    wordsAnswer.add(letter)
                }
            }
            wordsAnswer.shuffle()
            for (i in wordsAnswer.indices) {
                val chip = Button(this)
                chip.text = wordsAnswer[i]
                chip.setTag(NO_INDEX)
                // The button id is its position after the shuffle; onClickBottomButton looks the
                // button up by this id.
                chip.setId(i)
                chip.textSize = 25f
                chip.setOnClickListener(WriteItClickListener(this, 1))
                letterChips!!.addView(chip)
            }

            // In Listening mode we also play the question's audio
            if (mode == 1) playSentenceAudio(my_array[0], language)

            //Animate the view's transition to the next question.
            TransitionManager.beginDelayedTransition(containerLayout, slide)
            containerLayout!!.visibility = View.VISIBLE

        } else {
            progress = progressBar.progress
            val intent = if (activitySequence.isEmpty()) {
                //If no more exercises, go to completion screen.
                Intent(applicationContext, LessonComplete::class.java)
            } else {
                //Go to the next exercise.
                val next = activitySequence[0]
                activitySequence.removeAt(0)
                createNextExerciseIntent(next)
            }
            //Save all data in extras bundle to be passed to the next activity.
            intent.putExtras(createSaveBundle())
            startActivity(intent)
            finish()
        }

        //Settings for right-to-left languages (e.g. Arabic)
        val word = my_array[NO_INDEX]
        if (hasArabic(word)) {
            questionLayout.layoutDirection = View.LAYOUT_DIRECTION_RTL
        } else {
            questionLayout.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }

    fun loadNextQuestion() = showNextWord()

    // A tapped letter is played like a sentence.
    fun playTextSound(text: String, lang: String) = playSentenceAudio(text, lang)

    fun showFeedback(message: String, isCorrect: Boolean) {
        val snackbar = if (isCorrect) {
            buildSnackbar(resources.getColor(R.color.correct_green, theme), R.mipmap.ic_correct, message)
        } else {
            buildSnackbar(resources.getColor(R.color.incorrect_red, theme), R.mipmap.ic_incorrect, message)
        }
        // The second argument identifies this exercise type to SnackbarAction; TextChoice passes
        // 3.
        snackbar.addCallback(SnackbarAction(this, 4))
        snackbar.show()
    }

    /**
     * The OnClickBottomButton method.
     * This appends the text of the clicked Bottom Button to the input field and resets the
     * BNER button colour.
     *
     * @param view this is the view.
     */
    fun onClickBottomButton(view: View) {
        // Find the clicked button by its ID
        val clickedButton = findViewById<View>(view.id) as TextView

        // Get the button's text
        val letterText = clickedButton.text.toString()

        // Insert the letter at the end of the text
        InputText.append(letterText)

        // Just reset the BNER button as green
        val bnerLayout = findViewById<View>(R.id.btnRelativeLayout)
        bnerLayout.setBackgroundColor(resources.getColor(R.color.grass_green, theme))
    }

    // Role button to play the question audio
    fun onClickPlayQSound(view: View?) {
        playSentenceAudio(my_array[0], language)
    }

    // Role button to play the selected tapped word audio
    fun onClickPlayWordSound(view: View) {
        val chip = view as TextView
        val buttonText = chip.text.toString()
        // The button text is normalized before lookup so that the word audio can be found.
        val normalizedWord = normalizeWord(buttonText, "word")
        playWordAudio(normalizedWord, language)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Establish our bridge to AudioService as soon as possible
        val intent = Intent(this, AudioService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)

        // Set the view from the layout resource define in the xml
        setContentView(R.layout.exrcs_writeit)

        // intercept when the phone's back button is pressed and kill all messages
        handleBackPress()

        currentExerciseId = "write_it"

        // Restores state from the incoming extras before the progress bar is set from progress
        // below.
        restoreState()

        // Only feedback message selection reads these indices in this exercise.
        optionOrder.add(1)
        optionOrder.add(2)
        optionOrder.add(3)
        optionOrder.add(4)

        txtViewInARow = findViewById(R.id.inARow)
        containerLayout = findViewById(R.id.containerLayout)
        progressBar = findViewById(R.id.progressbar)
        letterChips = findViewById(R.id.letter_chips)
        InputText = findViewById(R.id.answer)
        questionLayout = findViewById(R.id.question_layout)
        linearlayout = findViewById(R.id.input)

        progressBar.setProgress(progress)

        //Initialize translationHelper
        translationHelper = TranslationHelper(this)

        // Touches on the input area are handled by WriteItTouchListener.
        linearlayout.setOnTouchListener(WriteItTouchListener(0, this))

        // wordList must be filled and shuffled before showNextWord reads wordList at currentIndex.
        splitExercises()
        wordList.shuffle()

        // Load dictionary
        loadDictionary(language)

        showNextWord()
    }

    companion object {
        private const val NO_INDEX = 0
    }

}
