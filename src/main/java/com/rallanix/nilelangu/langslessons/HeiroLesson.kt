/*
 * Runs the hieroglyph lesson screen, listing HeiroItem rows from a HeiroStore view model in a
 * wrapping Flexbox RecyclerView. onCreate starts startHeiroLesson on the main dispatcher, resets
 * launchedNext, adds a LessonLayoutListener and observes viewModel.items with a HeiroDataObserver.
 * loadGameData parses a Play Games snapshot's JSON into lessons and runs HeiroLoadGameData on the
 * main thread. awaitLayoutReady waits for opened and the first item list, runs
 * HeiroUpdateGameDataCoroutine, then posts a scroll. The getters read dblistCopy, and the points
 * and level callbacks launch Heiro tasks in viewModelScope.
 */
package com.rallanix.nilelangu.langslessons

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks.TaskCompleteListener as ResumeListener

import com.rallanix.nilelangu.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.android.gms.games.PlayGames
import heirostages.HeiroAdapter
import heirostages.HeiroPointsTask
import heirostages.HeiroStageTask
import heirostages.HeiroStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import app.lesson.HeiroDataObserver
import app.lesson.HeiroGameDataListType
import app.lesson.HeiroLoadGameData
import app.lesson.HeiroScrollRunnable
import app.lesson.HeiroUpdateGameDataCoroutine
import app.lesson.LessonActivity
import app.lesson.LessonLayoutListener
import app.lesson.startHeiroLesson
import app.lesson.LessonDependencyProvider
import app.lesson.asBlock
import app.lessons.Lesson
import androidx.lifecycle.ViewModelProvider
import lessondata.HeiroItem
import com.google.android.gms.games.snapshot.Snapshot

class HeiroLesson : LessonActivity() {
    /**
     * Must be assigned before any getter reads it, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dblistCopy: ArrayList<HeiroItem>
    lateinit var adapter: HeiroAdapter

    /**
     * Public, unlike the other lesson screens' view models; the provider runs on first access and
     * its result must cast to ViewModelProvider.Factory.
     */
    val viewModel: HeiroStore by viewModels { LessonDependencyProvider(3, this)() as ViewModelProvider.Factory }
    override fun studyNumberFor(lessonNumber: Int): Int {
        // lessonNumber must be in 0 until dblistCopy.size, or the read throws
        // IndexOutOfBoundsException.
        return dblistCopy[lessonNumber].studyNumber
    }

    override fun getLevelCount(lessonNumber: Int): Int {
        return dblistCopy[lessonNumber].levels
    }
    override fun getPointsFor(lessonNumber: Int): Int {
        return dblistCopy[lessonNumber].points
    }


    override fun getMaxLevel(lessonNumber: Int): Int {
        return dblistCopy[lessonNumber].highestlevel
    }


    override fun learnNumberFor(lessonNumber: Int): Int {
        return dblistCopy[lessonNumber].lessons
    }



    override fun onPointsResult(itemId: Int, lastPoint: Int) {
        // The task runs in viewModelScope, so it survives activity recreation and stops only when
        // the view model is cleared.
        viewModel.viewModelScope.launch(block = HeiroPointsTask(viewModel, itemId, lastPoint, null))
    }

    override fun onLevelResult(itemId: Int, lastLevel: Int) {
        viewModel.viewModelScope.launch(block = HeiroStageTask(viewModel, itemId, lastLevel, null))
    }


    //fetches the JSON stored under gameName and parses it
    suspend fun loadGameData(activity_instance: Activity, gameName: String) {
        val storage = PlayGames.getSnapshotsClient(this)
        try {
            // Suspends until the ResumeListener resumes the continuation; true creates the
            // snapshot when gameName is absent.
            val dataSnapshot = suspendCancellableCoroutine<Snapshot?> { continuation ->
                storage.open(gameName, true).addOnCompleteListener(ResumeListener(continuation, 9))
            }
            // Null at either step skips parsing and logs the read failure.
            val jsonData = dataSnapshot?.snapshotContents?.readFully()
            if (jsonData != null) {
                val jsonString = String(jsonData, Charsets.UTF_8)
                android.util.Log.d("myTag", "LessonsPageBaseAct:LoadGameData: JSON Data Loaded")
                if (jsonString.isNotEmpty()) {
                    val listType = HeiroGameDataListType().type
                    // Gson's result is assigned straight to lessons before the main-thread action
                    // runs, so that action sees it; malformed JSON throws and reaches the catch.
                    lessons = Gson().fromJson(jsonString, listType)

                    withContext(Dispatchers.Main, HeiroLoadGameData(this, null).asBlock<Any?>())


                } else {
                    android.util.Log.e("myTag", "LessonsPageBaseAct: JSON Data Empty")
                }
            } else {
                android.util.Log.e("myTag", "LessonsPageBaseAct: Failed to read snapshot data.")
            }
        } catch (e: Exception) {
            // All exceptions are only logged, leaving lessons as it was.
            android.util.Log.d("myTag", "Error loading game data", e)
        }
    }




    //runs the update on the main dispatcher, then posts the follow-up runnable to the list
    suspend fun awaitLayoutReady(heiroLesson: HeiroLesson) {
        // After the cloud save is applied and the rows are in (dblistCopy), the finished lesson goes on them.
        heiroLesson.opened.join()
        // Suspends until items has a first value, so the update below runs only once rows exist.
        withContext(Dispatchers.Main) { heiroLesson.viewModel.items.asFlow().first() }
        // Only runs after opened has completed and items has emitted.
        withContext(Dispatchers.Main, HeiroUpdateGameDataCoroutine(heiroLesson, null).asBlock<Any?>())

        // Posted last so the scroll is queued after the update's UI changes.
        heiroLesson.recyclerView.post(HeiroScrollRunnable(heiroLesson, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_lessons_page_base)
        findViewById<TextView>(R.id.lessons_overview_title).text = getString(R.string.heiro)

        initViews()

        val activityContext = this

        // Main dispatch posts the start, so it runs after onCreate returns and the adapter,
        // listener and observer below are already attached.
        CoroutineScope(Dispatchers.Main).launch { startHeiroLesson(activityContext) }




        // Reset on every creation, including after a configuration change.
        launchedNext = 0

        adapter =  HeiroAdapter(arrowDownView)

        recyclerView.adapter = adapter

        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = manager


        val layoutListener = LessonLayoutListener(3, this)
        // Called on every global layout pass until the listener removes itself or is removed.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

        val itemAdapterObserver = HeiroDataObserver(this, 0)
        // Deliveries start only once the activity is started, after onCreate returns.
        viewModel.items.observe(this, itemAdapterObserver)



    }

    override fun onArrowDownButtonClicked(view: View) {
        val scrollRunnable = HeiroScrollRunnable(this, 0)
        // Posting runs the scroll on the UI thread after pending layout work.
        recyclerView.post(scrollRunnable)
    }
}
