/*
 * Runs the app's main menu. onCreate applies the saved night mode and shows the version name. It
 * loads points, streak and saved day from preferences, starts the Play Games sign-in check and a
 * saved-game load, and registers for in-app update progress. When no local points exist, points
 * come back from the all-time public leaderboard, and a zero streak on a new day costs a fifth of
 * the points. The update listener and the sync job are set up in onCreate and released in
 * onDestroy, so onCreate must run first because appUpdateManager is lateinit.
 */
package com.rallanix.nilelangu

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import app.callbacks.ActivityCallback
import app.callbacks.ClickRouter
import app.callbacks.DeferredTaskRunner
import app.callbacks.LessonMenuListener
import app.callbacks.MainActivityCallback
import app.callbacks.MultiTaskHandler
import app.callbacks.ResultForwarder
import app.callbacks.SignInPromptCallback
import app.callbacks.KindedCallback
import app.callbacks.loadGameCoroutine
import app.callbacks.UpdateStateHandler
import com.google.android.gms.games.GamesSignInClient
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.games.leaderboard.LeaderboardVariant
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import androidx.activity.result.contract.ActivityResultContracts
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.lessons.BaseActivity
import app.lessons.LessonProgress
import app.lessons.LessonPurchaseActivity
import app.lessons.SharedPreferencesHandler

class MainActivity : BaseActivity() {

    lateinit var appUpdateManager: AppUpdateManager
    /**
     * Five minutes in milliseconds: 5 * 60 * 1000 = 300000.
     */
    @JvmField val intervalMillis = 5 * 60 * 1000L
    /**
     * Null until checkSyncStatus runs; it holds the IO coroutine so onDestroy can cancel it.
     */
    @JvmField var syncJob: Job? = null
    lateinit var sharedPreferencesHandler: SharedPreferencesHandler
    /**
     * resetSavedProgress reads the lesson list and the snapshot name from this object.
     */
    @JvmField val dataHolder = LessonPurchaseActivity()
    private lateinit var listView: ListView
    @JvmField val requestCode = 1010101
    /**
     * registerForActivityResult must be called before the activity reaches STARTED, which is why
     * it runs as a field initializer during construction.
     */
    @JvmField val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), KindedCallback(2))
    /**
     * The same instance goes to registerListener in onCreate and unregisterListener in onDestroy,
     * so removal matches the registration.
     */
    @JvmField val installStateListener: UpdateStateHandler = UpdateStateHandler(this)
    @JvmField val state = LessonProgress()
    @JvmField val mainHandler = Handler(Looper.getMainLooper())

    @JvmField val pendingRunnable = DeferredTaskRunner(0, this)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        state.pointsView = findViewById(R.id.pointsView)
        state.streakView = findViewById(R.id.streakView)
        val versionNameTextView: TextView = findViewById(R.id.versionNameTextView)
        sharedPreferencesHandler = SharedPreferencesHandler(this)
        // Falls back to following the system theme when no setting was ever saved.
        val nightMode = sharedPreferencesHandler.prefs.getInt("DarkModeSetting", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        AppCompatDelegate.setDefaultNightMode(nightMode)
        //Fetch and set version name
        val versionName: String = try {
            // Flags are ZERO, so only basic package info is requested; a failed lookup shows "x.x"
            // instead.
            packageManager.getPackageInfo(
                packageName,
                ZERO
            ).versionName!!
        } catch (e: PackageManager.NameNotFoundException) {
            "x.x"
        }
        versionNameTextView.text = versionName

        // Each type of lesson shown in the menu list
        val lessonTypes = arrayOf(
            getString(R.string.title_animation),
            getString(R.string.title_alphabet),
            getString(R.string.title_money),
            getString(R.string.title_test),
            getString(R.string.title_review),
        )


        // Call PlayGamesSdk initialize method here
        PlayGamesSdk.initialize(this)
        val gamesSignInClient: GamesSignInClient = PlayGames.getGamesSignInClient(this)


        // Passed into the sign-in callback so it can know whether the prompt was already shown.
        val isSignInPromptShown = sharedPreferencesHandler.prefs.getBoolean(
            "signInPromptShown",
            false
        )

        // isAuthenticated returns a task, so the sign-in state is only known inside the completion
        // listener.
        val isSignedInTask = gamesSignInClient.isAuthenticated()

        // Attach a listener to the task
        isSignedInTask.addOnCompleteListener(SignInPromptCallback(isSignInPromptShown, this,gamesSignInClient))

        // Load points and streak
        state.points = sharedPreferencesHandler.load("POINTS")
        state.streak = sharedPreferencesHandler.load("STREAK")
        // savedDay is the day of the month on which the last streak penalty was applied.
        state.savedDay = sharedPreferencesHandler.load("savedDay")
        //Inital Launch
        if (state.points == 0){
            // Restore the points from the player's leaderboard score
            val leaderboardsClient = PlayGames.getLeaderboardsClient(this)
            val leaderboardId = getString(R.string.leaderboard_nile_lover)
            // Zero local points are treated as a first launch; this branch sets no text on the
            // views itself.
            leaderboardsClient.loadCurrentPlayerLeaderboardScore(
                leaderboardId,
                LeaderboardVariant.TIME_SPAN_ALL_TIME,
                LeaderboardVariant.COLLECTION_PUBLIC
            ).addOnCompleteListener(MultiTaskHandler(ActivityCallback(this, 0), 2, this))
        }else {
            // The views are nullable on LessonProgress, so safe calls skip updating if a view is
            // absent.
            state.pointsView?.text = state.points.toString()
            state.streakView?.text = state.streak.toString()
        }

        val currentDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        // The check compares only DAY_OF_MONTH, so the 5th of one month matches the 5th of the
        // next, and no penalty is applied then.
        if (state.streak == 0 && state.savedDay != currentDay) {
            // Integer division: with 123 points, 123 / 5 = 24 is deducted, leaving 99.
            state.points -= (state.points / 5) // Deduct 20%
            sharedPreferencesHandler.save("POINTS", state.points)
            state.pointsView?.text = state.points.toString()
            // Storing today means a later launch on the same day fails the savedDay check and is
            // not penalised again.
            sharedPreferencesHandler.save("savedDay", currentDay)
            Toast.makeText(this, "Streak broken, but no worries keep trying!", Toast.LENGTH_LONG)
                .show()
        }

        // This coroutine only hops to checkSyncStatus, which starts the actual IO work.
        CoroutineScope(Dispatchers.Main).launch {
            checkSyncStatus(this@MainActivity) // Call the sync function after the activity is ready
        }
        // Creating an In-App Updates manager to check for the availability of updates from Google Play Store
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Registers a listener to track the download status of the update
        appUpdateManager.registerListener(installStateListener)
        // Finds the back button in the layout and sets its onClick listener
        val backButton: ImageButton = findViewById(R.id.backButton)
        backButton.setOnClickListener(ClickRouter(0, this))
        listView = findViewById<ListView>(R.id.lessonTypeListView)
        val adapter = ArrayAdapter(this, R.layout.item_lesson_type, lessonTypes)
        listView.adapter = adapter
        listView.onItemClickListener = LessonMenuListener(this)
        // Check for an in-app update
        checkForInAppUpdate()
    }

    /**
     * Asks Google Play for update info; only the success result is forwarded, so a failed request
     * is not handled here.
     */
    private fun checkForInAppUpdate() {
        // Requests the current update info from Google Play
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        // Handles the update info once it is available
        appUpdateInfoTask.addOnSuccessListener(ResultForwarder(MainActivityCallback(this, 0), 2))
    }
    /**
     * Cancelling here stops the saved-game load from running against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the job and unregistering the update listener when the activity is destroyed
        // stops them from outliving the activity.
        syncJob?.cancel()
        // Requires onCreate to have set appUpdateManager, or this lateinit access throws.
        appUpdateManager.unregisterListener(installStateListener)
    }

    /**
     * The View parameter matches the layout onClick signature; success forwards the achievements
     * intent and failure goes to ActivityCallback.
     */
    fun showAchievements(view: View) {
        val task = PlayGames.getAchievementsClient(this).achievementsIntent
        task.addOnSuccessListener(ResultForwarder(MainActivityCallback(this, 1), 0))
        task.addOnFailureListener(ActivityCallback(this, 1))
    }

    /**
     * Same pattern as showAchievements, built from the leaderboard intent for the one leaderboard
     * id.
     */
    fun showLeaderboard(view: View) {
        val task = PlayGames.getLeaderboardsClient(this).getLeaderboardIntent(
            getString(R.string.leaderboard_nile_lover)
        )
        task.addOnSuccessListener(ResultForwarder(MainActivityCallback(this, 2), 1))
        task.addOnFailureListener(ActivityCallback(this, 2))
    }

    fun toggleDarkMode(view: View) {
        sharedPreferencesHandler.toggleDarkMode(view)
    }

    // Loads the saved game in the background; the job is kept so onDestroy can cancel it.
    fun checkSyncStatus(activity: MainActivity) {
        // Each call replaces syncJob, so onDestroy can cancel only the most recent job.
        syncJob = CoroutineScope(Dispatchers.IO).launch { activity.loadGameCoroutine(this@MainActivity, activity) }
    }
    companion object {
        /**
         * Used as the getPackageInfo flags value.
         */
        const val ZERO = 0

        @JvmStatic
        fun resetSavedProgress(activity: MainActivity) {
            // Reset the progress of every lesson
            for (lesson in activity.dataHolder.lessons) {
                // Progress and level are zeroed in memory first, so the write below saves the
                // reset values.
                lesson.progress = 0
                lesson.level = 0
            }
            // Save the reset progress to the player's saved game
            val snapshotsClient = PlayGames.getSnapshotsClient(activity)
            // createIfNotFound is true, so a player without a snapshot gets a new one rather than
            // a failure.
            val openTask = snapshotsClient.open(activity.dataHolder.saveName, true)
            openTask.addOnFailureListener(KindedCallback(0))
            // The write is chained after the open task, so it only runs once opening has finished.
            openTask.continueWithTask(MultiTaskHandler(activity, 0, snapshotsClient))
                .addOnCompleteListener(KindedCallback(1))
        }
    }
}
