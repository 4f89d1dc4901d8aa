/*
 * Shows a random loading image, then opens the screen chosen by the ButtonClicked extra and hands
 * on the lesson data. The Destroy_Service extra picks one of two paths. With 0, the audio service
 * is started in onCreate and the timer task is scheduled in onStart; with 1, onStart calls
 * launchActivity directly and onDestroy stops the service. For practice, launchActivity scans the
 * lesson text file for the current level's exercise block, collects its lines, the order of
 * exercise screens and a question count, and opens the first screen in that order.
 */
package com.rallanix.nilelangu

import com.rallanix.nilelangu.exercises.AudioChoice
import com.rallanix.nilelangu.exercises.FormSentence
import com.rallanix.nilelangu.exercises.ImageChoice
import com.rallanix.nilelangu.exercises.TextChoice
import com.rallanix.nilelangu.exercises.WriteIt
import com.rallanix.nilelangu.learnModules.Listen
import com.rallanix.nilelangu.learnModules.Stories
import com.rallanix.nilelangu.learnModules.Study
import app.callbacks.LoadingScreenTimerTask
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import app.lessons.BaseActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Timer
import kotlin.random.Random

class LoadingScreen : BaseActivity() {
    var lessonNumber: String? = null
    var levelNumber: String? = null
    var language: String? = null
    var learnerLang: String? = null
    var buttonClicked: String? = null
    var activityId: String? = ""
    var position = 0
    /**
     * Question count built while parsing the practice file; it starts at 0 and is passed on as
     * TotalQuesNum.
     */
    var totalQuesNum = 0
    var quiz = 0

    /**
     * <b>Destroy_Service = 1</b> - The next activity is launched at once and the audio service is stopped when this screen is destroyed.
     * <b>Destroy_Service = 0</b> - The audio service is started and the timer task is scheduled.
     */
    var destroyService = 1

    /**
     * Created in onCreate; onStart schedules progressTask on it when destroyService is 0.
     */
    @JvmField var timer: Timer? = null
    /**
     * Exercise screen names in file order; the first is removed to choose the next screen.
     */
    val activitySequence = ArrayList<String>()
    /**
     * Every line of the level's exercise block, type lines included.
     */
    val exercises = ArrayList<String>()
    @JvmField val loadingFinished = true
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmField val progressTask: LoadingScreenTimerTask = LoadingScreenTimerTask(this, this)
    /**
     * java.util.Timer throws IllegalStateException for a TimerTask that was already scheduled, so
     * this flag keeps a second onStart from scheduling progressTask again.
     */
    private var timerScheduled = false

    /**
     * Launches the activity chosen by the clicked button and passes the lesson data over to it.
     */
    fun launchActivity() {
        val extras = Bundle()
        lateinit var intent: Intent
        // Any other buttonClicked value, including null, matches no branch, so nothing is launched
        // and the screen stays open.
        when (buttonClicked) {
            "practice" -> {
                var startExercises = false
                var exercisesAvail = false

                //Lines that enclose the exercises
                val localStartPractice = "start_" + levelNumber
                val localEndPractice = "end_" + levelNumber
                
                //For Arabic learners use the translated assets folder.
                val localPractice = if (learnerLang == "ar") {
                    learnerLang + "/practice"
                } else {
                    "practice"
                }
                try {
                    val reader = BufferedReader(
                        InputStreamReader(
                            assets.open(
                                "lang/" + language + "/" + localPractice + "/lesson_" + lessonNumber + ".txt"
                            )
                        )
                    )
                    //Exercises are enclosed in the start and end lines.
                    while (true) {
                        // A file that ends before an accepted end line ends parsing there too.
                        val line = reader.readLine() ?: break
                        // An end line stops parsing only after at least one exercise type has been
                        // seen; an earlier one is stored in exercises like any other line inside
                        // the block.
                        if (line == localEndPractice && exercisesAvail) {
                            reader.close()
                            break
                        }
                        // The start line itself is not stored, since startExercises is still false
                        // when it is read.
                        if (startExercises) {
                            exercises.add(line)
                            if (line == "multichoice" ||
                                line == "sentence" ||
                                line == "audiochoice" ||
                                line == "write_it"
                            ) {
                                activitySequence.add(line)
                                exercisesAvail = true
                            }
                            // multichoice_img subtracts 1 here and gains 1 in the count below, so
                            // its type line adds nothing, while each of the other four type lines
                            // adds 1.
                            if (line == "multichoice_img") {
                                totalQuesNum -= 1
                                activitySequence.add(line)
                                exercisesAvail = true
                            }
                        } else if (line == localStartPractice) {
                            startExercises = true
                        }
                        //Increase question number for quiz based on the available exercises.
                        if (exercisesAvail) {
                            // From the first type line on, every line adds 1 and "-" subtracts 1,
                            // so the block lines multichoice, Q, A, - give counts 1, 2, 3, 2.
                            totalQuesNum = if (line == "-") {
                                totalQuesNum - 1
                            } else {
                                totalQuesNum + 1
                            }
                        }
                    }
                } catch (e: IOException) {
                }
                // The same extras go to whichever screen is opened, with progress starting at 0.
                extras.putString("Language", language)
                extras.putString("learner_lang", learnerLang)
                extras.putString("activityID", activityId)
                extras.putStringArrayList("Activity_sequence", activitySequence)
                extras.putInt("TotalQuesNum", totalQuesNum)
                extras.putInt("Quiz", quiz)
                extras.putString("Level_number", levelNumber)
                extras.putString("Lesson_number", lessonNumber)
                extras.putInt("progress", 0)
                extras.putInt("position", position)
                extras.putStringArrayList("exercises", exercises)
                // With no recognised exercise type, for example when the file fails to open before
                // one is read, the learner goes to MainActivity. destroyService is set to 1, so
                // onDestroy stops the audio service.
                if (activitySequence.isEmpty()) {
                    destroyService = 1
                    intent = Intent(this, MainActivity::class.java)
                    intent.putExtras(extras)
                    startActivity(intent)
                    finish()
                } else {
                    val activityToLoad = activitySequence[0]
                    activitySequence.removeAt(0)
                    
                    // Load next activity
                    intent = when {
                        // Each entry this method adds is one of these five names, and these
                        // literal patterns match whole strings only, so entries from the parsing
                        // above never reach the else branch.
                        activityToLoad == "multichoice" -> Intent(this, TextChoice::class.java)
                        activityToLoad.matches("audiochoice".toRegex()) -> Intent(this, AudioChoice::class.java)
                        activityToLoad.matches("multichoice_img".toRegex()) -> Intent(this, ImageChoice::class.java)
                        activityToLoad.matches("sentence".toRegex()) -> Intent(this, FormSentence::class.java)
                        activityToLoad.matches("write_it".toRegex()) -> Intent(this, WriteIt::class.java)
                        else -> Intent(this, MainActivity::class.java)
                    }
                    intent.putExtras(extras)
                    startActivity(intent)
                    finish()
                }
            }

            //LEARN OPTION
            "learn" -> {
                // Learn, study and listen each pass the same five extras to their own screen and
                // then finish this one.
                intent = Intent(this, Stories::class.java)
                extras.putString("Language", language)
                extras.putString("Lesson_number", lessonNumber)
                extras.putString("learner_lang", learnerLang)
                extras.putString("activityID", activityId)
                extras.putInt("position", position)
                intent.putExtras(extras)
                startActivity(intent)
                finish()
            }

            //STUDY OPTION
            "study" -> {
                intent = Intent(this, Study::class.java)
                extras.putString("Language", language)
                extras.putString("Lesson_number", lessonNumber)
                extras.putString("learner_lang", learnerLang)
                extras.putString("activityID", activityId)
                extras.putInt("position", position)
                intent.putExtras(extras)
                startActivity(intent)
                finish()
            }

            //LISTEN OPTION
            "listen" -> {
                intent = Intent(this, Listen::class.java)
                extras.putString("Language", language)
                extras.putString("Lesson_number", lessonNumber)
                extras.putString("learner_lang", learnerLang)
                extras.putString("activityID", activityId)
                extras.putInt("position", position)
                intent.putExtras(extras)
                startActivity(intent)
                finish()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.loading_screen)
        val loadImage = intArrayOf(
            R.mipmap.loading1,
            R.mipmap.loading2,
            R.mipmap.loading3,
            R.mipmap.loading4,
        )
        // Picks one of the four loading images at random; the bound of nextInt is exclusive, so
        // the index is 0 to 3.
        val imageBackground = loadImage[Random.nextInt(loadImage.size)]
        val loadScreen = findViewById<ImageView>(R.id.loading_screen)
        loadScreen.setImageResource(imageBackground)
        timer = Timer()
        val extras = intent.extras
        // Without extras, the field defaults stay, including destroyService 1; with extras, a
        // missing Destroy_Service key reads as 0, which selects the service-starting path.
        if (extras != null) {
            lessonNumber = extras.getString("Lesson_number")
            levelNumber = extras.getString("Level_number")
            language = extras.getString("Language")
            quiz = extras.getInt("Quiz")
            learnerLang = extras.getString("learner_lang")
            activityId = extras.getString("activityID")
            buttonClicked = extras.getString("ButtonClicked")
            destroyService = extras.getInt("Destroy_Service")
            position = extras.getInt("position")
            extras.getString("Const_Practice")
        }
        // Here quiz only changes the caption; for practice, the value is also passed on as Quiz.
        if (quiz > 0) {
            val loadScreenPop = findViewById<TextView>(R.id.loadingscreentextanim)
            loadScreenPop.text = "Audio is disabled during quiz mode for most exercises"
        }
        if (destroyService == 0) {
            //Start audio service
            startService(Intent(this, AudioService::class.java))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Mode 1 stops the audio service when this screen is destroyed, which follows the finish
        // call in launchActivity.
        if (destroyService == 1) {
            //Stop audio service
            stopService(Intent(this, AudioService::class.java))
        }
    }

    override fun onStart() {
        super.onStart()
        // In mode 0 the task first runs after 300 ms and then every 300 ms; on a return to the
        // screen the task already scheduled keeps running. In mode 1 the next activity is
        // launched at once.
        if (destroyService == 0) {
            //Run the timer task every 300 ms
            if (!timerScheduled) timer!!.schedule(
                progressTask,
                300L,
                300L
            )
            timerScheduled = true
        } else {
            launchActivity()
        }
    }
}
