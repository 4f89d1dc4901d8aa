package com.rallanix.nilelangu.exercises

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import app.callbacks.ClickRouter
import com.rallanix.nilelangu.AudioService
import com.rallanix.nilelangu.R
import com.rallanix.nilelangu.splashes.LessonComplete
import app.lesson.base.LessonBaseActivity
import app.lesson.base.SnackbarAction
import translation.TranslationHelper

/**
 * Multiple-choice exercise: each wordList entry is split on commas into a question, the correct
 * answer and three wrong answers, shown on four buttons in shuffled order.
 */
class TextChoice : LessonBaseActivity() {

    lateinit var my_array: Array<String>
    lateinit var questionText: TextView
    var choiceButton1: Button? = null
    var choiceButton2: Button? = null
    var choiceButton3: Button? = null
    var choiceButton4: Button? = null
    var questionLayout3: LinearLayout? = null
    lateinit var correct_ans: String
    /**
     * Holds indices 1 to 4 into my_array, so after a shuffle the correct answer can land on any
     * button; index 0, the question, is never a choice.
     */
    private val optionOrder: ArrayList<Int> = ArrayList<Int>()
    @JvmField var selectedAnswer = ""
    @JvmField var retryFlag = 0


    /**
     * An empty selectedAnswer does nothing, so tapping Confirm before picking a choice neither
     * scores nor resets the streak.
     */
    fun ClickConfirm(view: View?) {
        if (selectedAnswer == correct_ans) {
            // NO_INDEX is 0, so the message is picked from the first slot of the freshly shuffled
            // optionOrder, which holds a value from 1 to 4 and varies between questions.
            showFeedback(correctAnswerMessages[optionOrder[NO_INDEX]] + correct_ans, true)
            playSound("correct")

            retryFlag = 1
            // The answer is used up, so a second Confirm tap cannot be scored twice.
            selectedAnswer = ""

            updateProgressBar()

            // Update streak and show a message from the second correct answer in a row
            inARow++
            if (inARow > 1) {
                // The streak text appears only from the second correct answer in a row, e.g.
                // inARow of 2 shows "2".
                showStreakMessage(txtViewInARow, inARow.toString(), praiseMessages[optionOrder[NO_INDEX]])
            }
        } else if (selectedAnswer != "") {
            playSound("incorrect")
            showFeedback(wrongAnswerMessages[optionOrder[NO_INDEX]] + correct_ans, false)
            inARow = 0
            txtViewInARow.text = ""
            // A wrong answer puts the current word back for another try and clears the choice, so
            // the same Confirm tap cannot be scored twice.
            requeueCurrentWord()
            selectedAnswer = ""
            retryFlag = 1
        }
    }

    /**
     * Shows the entry at currentIndex, or once currentIndex reaches totalQuestions, moves on to
     * the next exercise or the completion screen.
     */
    private fun showNextQuestion() {
        if (currentIndex != dictionaryCount) {
            containerLayout?.clearAnimation()
            containerLayout?.visibility = View.GONE

            val slide = Slide(Gravity.END).apply {
                duration = 300
                addTarget(R.id.containerLayout)
            }

            txtViewInARow.text = ""
            resetButtonColors()

            // Trailing empty fields from a trailing comma are dropped, so "q,a,b,c,d," still gives
            // five parts.
            my_array = wordList[currentIndex].split(",".toRegex()).dropLastWhile {
                it.isEmpty() }.toTypedArray()

            //my_array[0] == question
            //my_array[1] == correct answer
            //my_array[2], my_array[3], my_array[4] == wrong answers
            correct_ans = my_array.getOrElse(1) { "" }

            // Settings for right-to-left languages (e.g. Arabic)
            if (hasArabic(my_array[0])) {
                questionLayout3!!.layoutDirection = View.LAYOUT_DIRECTION_RTL
            } else {
                questionLayout3!!.layoutDirection = View.LAYOUT_DIRECTION_LTR
            }

            questionText.text = my_array[0]

            //Shows a border when the question contains a word found in the dictionary/glossary
            if (isInDictionary(my_array[0])) {
                questionText.background = ResourcesCompat.getDrawable(
                    resources, R.drawable.border_background, theme
                )

                shimmerLayout?.startShimmer()
            } else {
                questionText.background = null
                shimmerLayout?.stopShimmer()
            }

            // Reshuffled for every question so the correct answer's button position changes each
            // time.
            optionOrder.shuffle()

            //Fill the options, or show an error when the entry doesn't have five parts
            if (my_array.size == 5) {
                choiceButton1!!.text = my_array[optionOrder[0]]
                choiceButton2!!.text = my_array[optionOrder[1]]
                choiceButton3!!.text = my_array[optionOrder[2]]
                choiceButton4!!.text = my_array[optionOrder[3]]
            } else {
                val empty = "Error (Skip Here)"
                choiceButton1!!.text = empty
                choiceButton2!!.text = "Error"
                choiceButton3!!.text = "Error"
                choiceButton4!!.text = "Error"
                // The first button's text becomes the correct answer, so choosing it lets the
                // learner pass a malformed entry.
                correct_ans = empty
            }

            // Incremented after the entry is read, so currentIndex counts questions already shown.
            currentIndex++

            // In Listening mode we also play the question's audio
            if (mode == 1) playQuestionSound()

            //Animate the view's transition to the next question.
            TransitionManager.beginDelayedTransition(containerLayout, slide)
            containerLayout?.visibility = View.VISIBLE

            // Runs after the new question is laid out; each question repeats this.
            loadArabicMessages()

        } else {
            progress = progressBar.progress
            val intent = if (activitySequence.isEmpty()) {
                //If no more exercises, go to completion screen.
                Intent(applicationContext, LessonComplete::class.java)
            } else {
                //Go to the next exercise.
                val next = activitySequence[0]
                // The next exercise is consumed from the front of the sequence before any branch,
                // so it is not repeated later.
                activitySequence.removeAt(0)
                // When the next exercise is this same one, the activity restarts its word list in
                // place instead of launching itself again.
                if (currentExerciseId == next) {
                    //If it's the same exercise, just continue with the same activity.
                    splitExercises() //Reset the wordList
                    wordList.shuffle()
                    // Recursion with a fresh wordList; if the fresh list is empty this hits the
                    // else branch again and takes the next sequence entry.
                    showNextQuestion()
                    return
                }
                createNextExerciseIntent(next)
            }
            //Save all data in extras bundle to be passed to the next activity.
            intent.putExtras(createSaveBundle())
            // The save bundle carries progress and the remaining sequence to the next screen;
            // finish keeps this activity off the back stack.
            startActivity(intent)
            finish()
        }
    }

    fun loadNextQuestion() = showNextQuestion()

    // In Listening mode we also play the question's audio
    private fun playQuestionSound() {
        // Audio is played only for text that is not plain Latin, so Latin-script prompts and
        // answers stay silent.
        if (!hasBasicLatin(my_array[0])) {
            playSentenceAudio(my_array[0], language)
        }
        if (!hasBasicLatin(correct_ans)) {
            playSentenceAudio(correct_ans, language)
        }
    }

    private fun resetButtonColors() {
        choiceButton1!!.setBackgroundColor(resources.getColor(R.color.bner_button, theme))
        choiceButton2!!.setBackgroundColor(resources.getColor(R.color.bner_button, theme))
        choiceButton3!!.setBackgroundColor(resources.getColor(R.color.bner_button, theme))
        choiceButton4!!.setBackgroundColor(resources.getColor(R.color.bner_button, theme))
    }

    private fun showFeedback(message: String, isCorrect: Boolean) {
        val snackbar = if (isCorrect) {
            buildSnackbar(resources.getColor(R.color.correct_green, theme), R.drawable.ic_correct, message)
        } else {
            buildSnackbar(resources.getColor(R.color.incorrect_red, theme), R.drawable.ic_incorrect, message)
        }
        // The second argument identifies this exercise type to SnackbarAction; WriteIt passes 4.
        snackbar.addCallback(SnackbarAction(this, 3))
        snackbar.show()
    }

    // Role button to play the question audio
    fun onClickPlayQSound(view: View?) {
        playQuestionSound()
    }

    // Role button to play the question audio SLOWLY
    fun onClickPlayQSoundSlowly(view: View?) {
        if (!hasBasicLatin(my_array[0])) {
            playSentenceAudioSlow(my_array[0], language)
        }
        if (!hasBasicLatin(correct_ans)) {
            playSentenceAudioSlow(correct_ans, language)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Establish our bridge to AudioService as soon as possible
        val intent = Intent(this, AudioService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        overridePendingTransition(R.anim.fade_in,R.anim.fade_out)

        // intercept when the phone's back button is pressed and kill all messages
        handleBackPress()

        // The layout must be set before any findViewById call below.
        setContentView(R.layout.fmt_textchoice)

        currentExerciseId = "multichoice"

        // Answer indices 1 to 4 of each entry; must be filled before the first showNextQuestion
        // shuffles them.
        optionOrder.add(1)
        optionOrder.add(2)
        optionOrder.add(3)
        optionOrder.add(4)

        txtViewInARow = findViewById(R.id.inARow)
        containerLayout = findViewById(R.id.textChoiceLayout)
        progressBar = findViewById(R.id.progressbar)
        questionText = findViewById(R.id.QuestionText)
        translationHelper = TranslationHelper(this@TextChoice)
        questionText.setOnClickListener(ClickRouter(2, this))
        choiceButton1 = findViewById(R.id.Choice1)
        choiceButton2 = findViewById(R.id.Choice2)
        choiceButton3 = findViewById(R.id.Choice3)
        choiceButton4 = findViewById(R.id.Choice4)
        questionLayout3 = findViewById(R.id.question_layout3)
        shimmerLayout = findViewById(R.id.shimmerLayout)

        // Restores progress, mode, quiz type and sequence from the incoming extras; the progress
        // bar and quizType check below depend on it.
        restoreState()
        progressBar.setProgress(progress)

        //Quizzes don't play the question's audio manually
        if (quizType > 0) {
            findViewById<ImageButton>(R.id.btnPlaySound).visibility = View.GONE
            findViewById<ImageButton>(R.id.btnPlaySoundSlowly).visibility = View.GONE
        }

        setTextSizeForLanguage(questionText)
        // splitExercises fills wordList, which showNextQuestion reads, so it must run first.
        splitExercises()
        wordList.shuffle()

        // Load dictionary
        loadDictionary(language)

        showNextQuestion()
    }


    /**
     * Records the tapped choice's text as the answer, plays it, and highlights only that button.
     */
    fun onToggleClicked(view: View) {
        // Is the toggle on?
        val on = view.isPressed
        // Check which toggle button was pressed
        if (view.id == R.id.Choice1) {
            if (on) {
                selectedAnswer =
                    (findViewById<View>(R.id.Choice1) as TextView).text.toString()
            }
        } else if (view.id == R.id.Choice2) {
            if (on) {
                selectedAnswer =
                    (findViewById<View>(R.id.Choice2) as TextView).text.toString()
            }
        } else if (view.id == R.id.Choice3) {
            if (on) {
                selectedAnswer =
                    (findViewById<View>(R.id.Choice3) as TextView).text.toString()
            }
        } else if (view.id == R.id.Choice4) {
            if (on) {
                selectedAnswer =
                    (findViewById<View>(R.id.Choice4) as TextView).text.toString()
            }
        }

        // Play the selected chosen answer regardless of whether it is correct or not
        playSentenceAudio(selectedAnswer, language)

        resetButtonColors()
        setColorButton(view)

        // Reset the Confirm button's background colour
        // (in case the red wrong answer message is displayed)
        val bnerLayout = findViewById<View>(R.id.btnRelativeLayout)
        bnerLayout.setBackgroundColor(resources.getColor(R.color.grass_green, theme))
    }

    fun setColorButton(view: View) {
        val newColor =
            if ((resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES)
                    R.color.aqua_green
            else R.color.grass_green

        view.setBackgroundColor(resources.getColor(newColor, theme))
    }

    companion object {
        private const val NO_INDEX = 0
    }
}
