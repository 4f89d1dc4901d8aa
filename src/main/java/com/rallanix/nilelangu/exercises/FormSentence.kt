/*
 * Runs a sentence-building exercise: the learner taps shuffled word buttons to assemble an answer,
 * then confirms it against the expected sentence. loadQuestion reads the entry at currentIndex
 * from the base class's word list. Each entry is a comma-separated record of prompt type, question
 * text, correct answer and optional extra words. It builds the question views and the shuffled
 * buttons, and when the list is used up it moves to the next exercise. onToggleClicked and
 * MoveWordDown move words between the two ChipGroups, using view tags as shared state.
 * ClickConfirm grades the result and triggers follow-up through a snackbar callback.
 */
package com.rallanix.nilelangu.exercises

import app.lesson.base.FormSentenceClickListener
import app.lesson.base.LessonBaseActivity
import app.lesson.base.SnackbarAction

import androidx.core.content.res.ResourcesCompat as ThemedResources

import com.google.android.material.chip.ChipGroup.LayoutParams as WordLayoutParams

import translation.TranslationHelper

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.transition.Slide
import android.transition.TransitionManager
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import com.rallanix.nilelangu.AudioService
import com.rallanix.nilelangu.MainActivity
import com.rallanix.nilelangu.R
import com.rallanix.nilelangu.splashes.LessonComplete
import com.google.android.material.chip.ChipGroup
import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar

import java.util.ArrayList
import java.util.Collections

class FormSentence : LessonBaseActivity() {
    //views
    var shuffledWordGroup: ChipGroup? = null
    /**
     * Holds the chips the learner has chosen, in order; ClickConfirm reads its children left to
     * right to build the answer.
     */
    var answerGroup: ChipGroup? = null
    var promptLayout: LinearLayout? = null
    var sentenceLayout: LinearLayout? = null
    var promptLabel: TextView? = null
    //views

    lateinit var sentenceParts: Array<String>
    /**
     * Field 2 of the current record, compared verbatim (case and spacing included) with the joined
     * chip texts.
     */
    var correctAnswer: String? = null
    /**
     * Set to 1 after every graded confirm, right or wrong; nothing in this class sets it back.
     */
    @JvmField var retryFlag = 0

    /**
     * Indexed by the prompt index from loadQuestion: 0 translate, 1 answer, 2 question.
     */
    val englishPrompts = arrayOf(
        "Please translate the following: ",
        "Please answer the following: ",
        "Please form the question of the following:"
    )

    val arabicPrompts = arrayOf(
        "ترجم التالي: ",
        "جاوب التالي: ",
        "كون السؤال: "
    )

    /**
     * Filled with 1..4 in onCreate; only element 0 (value 1) is read, so feedback always uses
     * entry 1 of the message arrays, skipping the empty entry 0.
     */
    val optionIndices = ArrayList<Int>()
    var selectedWord = ""
    /**
     * Built up during a confirm and reset to "" after grading; a confirm with no Button chips
     * leaves it unchanged.
     */
    var answerText = ""

    fun ClickConfirm(view: View) {
        val count = answerGroup!!.childCount
        if (count != 0) {
            for (i in 0 until count) {
                val chipChild = answerGroup!!.getChildAt(i)
                if (chipChild is Button) {
                    answerText = answerText + chipChild.text + " "
                }
            }
            answerText = answerText.substring(0, answerText.length - 1)

            if (answerText == correctAnswer) {
                updateProgressBar()
                playSound("correct")
                val snackbar = buildColoredSnackbar(
                    correctAnswerMessages[optionIndices[0]] + correctAnswer,
                    "#83F52C"
                )
                snackbar.addCallback(SnackbarAction(this, 1))
                snackbar.show()
                answerText = ""
                retryFlag = 1
            } else {
                // An empty joined text is neither praised nor penalised, so no requeue happens for
                // it.
                if (answerText != "") {
                    val snackbar = buildColoredSnackbar(
                        wrongAnswerMessages[optionIndices[0]] + correctAnswer,
                        "#EE0000"
                    )
                    snackbar.addCallback(SnackbarAction(this, 1))
                    snackbar.show()
                    playSound("incorrect")
                    // Wrong answers call requeueCurrentWord before the snackbar callback runs.
                    requeueCurrentWord()
                    answerText = ""
                    retryFlag = 1
                }
            }
        }
    }

    /**
     * Reverses onToggleClicked: restores the source button's theme text colour and tag 0, then
     * removes the chip. The tag check on the source button skips chips whose button is not marked
     * as used.
     */
    fun MoveWordDown(view: View?) {
        if (view != null) {
            // the tag of a chosen word holds the id of the button it came from
            val id = view.tag as Int
            val tofind = findViewById<View>(id)
            if (tofind.tag as Int == 1)
            {
                val color = TypedValue()
                theme.resolveAttribute(R.attr.colorOnSecondary,color,true)
                val colorInt = color.data
                findViewById<Button>(id).setTextColor(colorInt)
                findViewById<View>(id).tag = 0
                answerGroup!!.removeView(view)
            }
        }
    }

    /**
     * Builds one question per call and advances currentIndex. With "translate,Hello friend,مرحبا
     * صديقي,كتاب", the prompt index is 0, the question shows "Hello" and "friend", and the buttons
     * are a shuffle of "كتاب", "مرحبا" and "صديقي".
     */
    fun loadQuestion() {
        if (currentIndex != dictionaryCount) {
            sentenceLayout!!.clearAnimation()
            // The layout is hidden first, so the delayed Slide transition at the end animates it
            // back into view.
            sentenceLayout!!.visibility = View.GONE
            val animation = Slide(Gravity.END)
            animation.setDuration(300)
            animation.addTarget(R.id.linearLayout)
            answerGroup!!.removeAllViews()
            shuffledWordGroup!!.removeAllViews()
            questionLayout.removeAllViews()

            val defaultIndex = 0

            sentenceParts = words[currentIndex].split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Unknown types fall back to prompt 0.
            val promptIndex = when (sentenceParts[defaultIndex]) {
                "translate" -> 0
                "answer" -> 1
                "question" -> 2
                else -> defaultIndex
            }

            // Only the Arabic branch replaces the feedback arrays; English keeps whatever the base
            // class holds.
            if (learnerLang == "ar") {
                promptLabel!!.text = arabicPrompts[promptIndex]
                promptLayout!!.layoutDirection = LinearLayout.LAYOUT_DIRECTION_RTL

                wrongAnswerMessages = arrayOf(
                    "",
                    "الإجابة الصح هي:\n ",
                    "معلش، الإجابة الصح هي:\n ",
                    "للأسف الإجابة الصح هي:\n ",
                    "معلش، الإجابة الصح هي:\n "
                )
                correctAnswerMessages = arrayOf(
                    "",
                    "صح!:\n ",
                    "مظبوط!:\n ",
                    "جميل!:\n ",
                    "مية مية!:\n "
                )
                praiseMessages = arrayOf(
                    "",
                    "عظيم!: ",
                    "مظبوط!: ",
                    "جميل!: ",
                    "إستمر!: "
                )

            } else {
                promptLabel!!.text = englishPrompts[promptIndex]
                promptLayout!!.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR
            }

            val sentenceWords = sentenceParts[1].split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

            // Text direction follows the script of the first question word, not the learner
            // language.
            if (hasArabic(sentenceWords[0])) questionLayout.layoutDirection = LinearLayout.LAYOUT_DIRECTION_RTL
            else questionLayout.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR

            for (i in sentenceWords.indices) {
                if(sentenceWords[i] != ">n") {
                    val textView = TextView(this)
                    textView.isAllCaps = false
                    textView.layoutParams =
                        WordLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    textView.text = sentenceWords[i]
                    textView.minWidth = 0
                    textView.isClickable = true

                    setTextSizeForLanguage(textView)
                    if (isInDictionary(sentenceWords[i]))
                        textView.background = ThemedResources.getDrawable(
                        resources,
                        R.drawable.clickable_word_background,
                        theme
                    )
                    textView.setOnClickListener(FormSentenceClickListener(this,1))
                    questionLayout.addView(textView)
                }
                else
                {
                    // ">n" marks a line break in the question
                    val spaceView = TextView(this)
                    // MATCH_PARENT width makes this empty view take a whole row, forcing the next
                    // words onto a new line.
                    spaceView.layoutParams = WordLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    spaceView.text = ""
                    spaceView.textSize = 5f
                    questionLayout.addView(spaceView)
                }
            }
            // Incremented before the answer is read, so requeueCurrentWord and the end check see
            // the index of the next record.
            currentIndex+=1

            correctAnswer = sentenceParts[2]
            // Removing index 0 twice drops the type and the question, leaving the correct answer
            // at index 0. That answer is split into words and removed, and its words are appended
            // after the extra fields as distractors.
            val answerList = ArrayList(sentenceParts.asList())
            answerList.removeAt(defaultIndex)
            answerList.removeAt(defaultIndex)

            val answerPart = answerList[0].split(" ".toRegex())
            val words = ArrayList(answerPart)
            answerList.removeAt(defaultIndex)

            for (wd in words) {
                answerList.add(wd)
            }

            Collections.shuffle(answerList)
            val firstWord = answerList[0]
            // Direction follows the first shuffled word, which may be a distractor.
            if (hasArabic(firstWord)) answerGroup!!.layoutDirection = LinearLayout.LAYOUT_DIRECTION_RTL
            else answerGroup!!.layoutDirection = LinearLayout.LAYOUT_DIRECTION_LTR

            for (i in answerList.indices) {
                val button = Button(this)
                button.layoutParams =
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                button.text = answerList[i]
                button.isAllCaps = false
                // Tag 0 marks the button as available. The id is the list position, which chips
                // store as their tag so MoveWordDown can find the button again.
                button.tag = defaultIndex
                button.id = i
                button.minWidth = 0
                button.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.buttonTextFont).toFloat())
                button.setOnClickListener(FormSentenceClickListener(this,2))
                shuffledWordGroup!!.addView(button)
            }
            // "answer" questions always speak the question. Other types speak only when mode is 1,
            // choosing the text through playQuestionSound.
            if(sentenceParts[defaultIndex] == "answer")
                playSentenceSound( sentenceParts[1], lessonLanguage() )
            else
                if (mode == 1)
                    playQuestionSound()

            TransitionManager.beginDelayedTransition(sentenceLayout, animation)
            sentenceLayout!!.visibility = View.VISIBLE
        } else {
            // Saves the bar's value so createSaveBundle carries it to the next screen.
            progress = progressbar.progress
            var nextActivity : Intent
            if(activitySequence.isEmpty())
                nextActivity = Intent(applicationContext, LessonComplete::class.java)
            else {
                nextActivity = Intent(applicationContext, MainActivity::class.java )
                val nextExercise = activitySequence[0]
                activitySequence.removeAt(0)
                // When the next exercise in the sequence is this same one, the list is re-split
                // and reshuffled and the method recurses instead of starting a new activity;
                // return skips the intent launch.
                if (currentExerciseId == nextExercise) {
                    splitExercises()
                    Collections.shuffle(words)
                    loadQuestion()
                    return
                }
                else {
                    nextActivity = createExerciseIntent(nextExercise)
                }
            }

            nextActivity.putExtras(createSaveBundle())
            startActivity(nextActivity)
            finish()
        }
    }

    // The base class keeps these under other names.
    val words: ArrayList<String> get() = wordList
    var progressbar: TextRoundCornerProgressBar
        get() = progressBar
        set(value) { progressBar = value }

    fun loadNextQuestion() = loadQuestion()

    fun playQuestionSound() {
        // Speaks the question text when it is not in the learner's own script, meaning it is in
        // the lesson language; otherwise it speaks the correct answer.
        if ((learnerLang.contains("ar") && !hasArabic(sentenceParts[1])) || (learnerLang.contains("en") && !hasBasicLatin(sentenceParts[1])))
            playSentenceSound( sentenceParts[1], lessonLanguage() )
        else
            playSentenceSound( correctAnswer, lessonLanguage() )
    }

    /**
     * Like playSentenceSound but adds the "slow" speed extra; the result of normalizeWord here is
     * unused, so callers pass text already normalised.
     */
    fun playSentenceSlowly(sentence : String, lang : String) {
        if(quizType == 0) {
            normalizeWord(sentence, "sentence")
            val serviceIntent = Intent(this, AudioService::class.java)
            serviceIntent.putExtra("sentence", sentence)
            serviceIntent.putExtra("lang", lang)
            serviceIntent.putExtra("speed", "slow")
            startService(serviceIntent)
        }
    }
    /**
     * Does nothing unless quizType is 0; a null sentence throws at the non-null assertion.
     */
    fun playSentenceSound(sentence : String?, lang : String) {
        if(quizType == 0) {
            val word = normalizeWord(sentence!!, "sentence")
            val serviceIntent = Intent(this, AudioService::class.java)
            serviceIntent.putExtra("sentence", word)
            serviceIntent.putExtra("lang", lang)
            startService(serviceIntent)
        }
    }

    fun onClickPlayQSentenceSlowly(view: View) {
        if ((learnerLang.contains("ar") && !hasArabic(sentenceParts[1])) || (learnerLang.contains("en") && !hasBasicLatin(sentenceParts[1])))
            playSentenceSlowly( normalizeWord(sentenceParts[1], "sentence"), lessonLanguage())
        else
            playSentenceSlowly( normalizeWord(correctAnswer!!, "sentence"), lessonLanguage() )
    }

    fun onClickPlayQSound(view: View) {
        playQuestionSound()
    }

    fun onClickPlayWordSound(view: View) {
        val textView = view as TextView
        playSentenceSound(normalizeWord(textView.text.toString(), "word"), lessonLanguage())
    }

    /**
     * Views must be looked up before loadQuestion, because loadQuestion dereferences them with !!.
     * The words are split and shuffled before the dictionary loads, and isInDictionary is used
     * while the question is built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = Intent(this, AudioService::class.java)
        bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

        overridePendingTransition(R.anim.abc_slide_in_bottom, R.anim.abc_slide_out_bottom)
        setContentView(R.layout.activity_form_sentence)
        currentExerciseId = "sentence"

        handleBackPress()
        restoreState()
        setContentView(R.layout.activity_form_sentence)
        // Quiz modes above 0 hide both listen buttons, matching the quizType check that silences
        // playback.
        if (quizType > 0) {
            val listenButton = findViewById<ImageButton>(R.id.listen_button)
            listenButton.visibility = View.GONE
            val listenQSlowButton = findViewById<ImageButton>(R.id.listen_button_q_slow)
            listenQSlowButton.visibility = View.GONE
        }

        optionIndices.add(1)
        optionIndices.add(2)
        optionIndices.add(3)
        optionIndices.add(4)

        progressbar = findViewById(R.id.progress_bar)
        shuffledWordGroup = findViewById(R.id.word_provider_group)
        answerGroup = findViewById(R.id.word_result_group)
        questionLayout = findViewById(R.id.question)
        sentenceLayout = findViewById(R.id.linearLayout)
        promptLabel = findViewById(R.id.prompt)
        promptLayout = findViewById(R.id.promptLayout)
        // Restores the progress value read by restoreState into the freshly found bar.
        progressbar.progress = progress
        translationHelper = TranslationHelper(this)

        splitExercises()
        Collections.shuffle(words)
        loadDictionary(lessonLanguage())

        loadQuestion()
    }

    /**
     * Moves an available word up: it hides the button's text by making it fully transparent and
     * marks the button with tag 1. It then adds a chip tagged with the button's id, so
     * MoveWordDown can undo the move; a button already at tag 1 is ignored.
     */
    fun onToggleClicked(view: View) {
        // tag 0: word still available, 1: word already moved to the answer
        val value = findViewById<View>(view.id).tag as Int
        if(value == 0) {
            selectedWord = findViewById<TextView>(view.id).text.toString()
            findViewById<Button>(view.id).setTextColor(Color.parseColor("#00000000"))
            findViewById<Button>(view.id).tag = 1
            val chip = Button(this)
            chip.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            chip.text = selectedWord
            chip.isAllCaps = false
            chip.minWidth = 0
            chip.setOnClickListener(FormSentenceClickListener(this,0))
            chip.tag = view.id
            chip.textSize = 18f
            answerGroup!!.addView(chip)
            val separator : View = findViewById(R.id.maxHeightViewer)
            separator.setBackgroundColor(resources.getColor(R.color.bg_color, theme))
        }
    }
}
