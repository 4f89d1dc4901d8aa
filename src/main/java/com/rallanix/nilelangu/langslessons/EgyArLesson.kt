/*
 * Runs the EgyAr lesson screen, which lists PageItem rows from a PageRepository view model in a
 * wrapping Flexbox RecyclerView. onCreate starts startEgyArLesson on the main dispatcher, observes
 * viewModel.items through a LessonTaskDispatcher and adds a global layout listener. loadGameData
 * turns a Play Games snapshot's JSON into lessons and runs EgyArLoadedAction on the main thread.
 * awaitLayoutReady orders the final steps: wait for opened, wait for the first item list, run
 * EgyArInitTask, then post a scroll. Getters read dblistCopy, and the result callbacks launch
 * paging continuations in viewModelScope.
 */
package com.rallanix.nilelangu.langslessons

import android.app.Activity
import android.os.Bundle
import android.util.Log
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
import app.paging.list.PageCountContinuation
import app.paging.list.PageIndexContinuation
import app.paging.list.PageListAdapter
import app.paging.list.PageRepository
import app.paging.list.PageSliceContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import app.lesson.EgyArGameDataListType
import app.lesson.EgyArInitTask
import app.lesson.EgyArLoadedAction
import app.lesson.EgyArScrollTask
import app.lesson.LessonActivity
import app.lesson.LessonLayoutListener
import app.lesson.LessonTaskDispatcher
import app.lesson.LessonDependencyProvider
import app.lesson.asBlock
import app.lesson.startEgyArLesson
import app.lessons.Lesson
import androidx.lifecycle.ViewModelProvider
import app.db.queries.PageItem
import com.google.android.gms.games.snapshot.Snapshot

class EgyArLesson : LessonActivity() {

    /**
     * Must be assigned before any getter runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dblistCopy: ArrayList<PageItem>
    lateinit var adapter : PageListAdapter



    /**
     * Built lazily on first access of viewModel; the invoked provider result is cast and throws
     * ClassCastException if it is not a ViewModelProvider.Factory.
     */
    private val viewModel: PageRepository by viewModels { LessonDependencyProvider(2, this)() as ViewModelProvider.Factory }


    /*
    *
    * override to read lesson data
    * */

    override fun studyNumberFor(lessonNumber: Int): Int {
        // Valid only for lessonNumber in 0 until dblistCopy.size; for a 3-row list, index 3 throws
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


    /*
    *
    * override to add db task
    *
     */

    override fun onGameData(level: Int, points: Int, lessonId: Int) {
        // viewModelScope ties the continuation to the view model, so it keeps running across
        // activity recreation.
        viewModel.viewModelScope.launch(block = PageSliceContinuation(viewModel, level, points, lessonId, null))
    }



    override fun onPointsResult(itemId: Int, lastPoint: Int) {
        viewModel.viewModelScope.launch(block = PageIndexContinuation(viewModel, itemId, lastPoint, null))
    }



    override fun onLevelResult(itemId: Int, lastLevel: Int) {
        viewModel.viewModelScope.launch(block = PageCountContinuation(viewModel, itemId, lastLevel, null))
    }


    //fetches the JSON stored under gameName and parses it into the lesson list
    suspend fun loadGameData(activity_instance: Activity, gameName: String) {
        val storage = PlayGames.getSnapshotsClient(this)
        try {
            // Execution waits here until the ResumeListener resumes the continuation; true asks
            // Play Games to create gameName if it is missing.
            val dataSnapshot = suspendCancellableCoroutine<Snapshot?> { continuation ->
                storage.open(gameName, true).addOnCompleteListener(ResumeListener(continuation, 7))
            }
            val jsonData = dataSnapshot?.snapshotContents?.readFully()
            if (jsonData != null) {
                val jsonString = String(jsonData, Charsets.UTF_8)
                Log.d("myTag", "LessonsPageBaseAct:LoadGameData: JSON Data Loaded")
                // An empty string is logged and skipped, while any non-empty text goes to Gson;
                // malformed JSON throws and is caught below.
                if (jsonString.isNotEmpty()) {
                    val listType = EgyArGameDataListType().type
                    val gameDataList: List<Lesson> = Gson().fromJson(jsonString, listType)
                    // Assigned before the main-thread switch so EgyArLoadedAction reads the new
                    // list.
                    lessons = gameDataList
                    withContext(Dispatchers.Main, EgyArLoadedAction(this, null).asBlock<Any?>())

                } else {
                    Log.e("myTag", "LessonsPageBaseAct: JSON Data Empty")
                }
            } else {
                Log.e("myTag", "LessonsPageBaseAct: Failed to read snapshot data.")
            }
        } catch (e: Exception) {
            // Any failure is logged only, so lessons keeps its previous value.
            Log.d("myTag", "Error loading game data", e)
        }
    }


    //runs the update on the main dispatcher, then posts the follow-up runnable to the list
    suspend fun awaitLayoutReady(egyArLesson: EgyArLesson) {
        // After the cloud save is applied and the rows are in (dblistCopy), the finished lesson goes on them.
        egyArLesson.opened.join()
        // asFlow().first() suspends until items holds a value and returns on the first one, so the
        // init task never runs before the list has been emitted.
        withContext(Dispatchers.Main) { egyArLesson.viewModel.items.asFlow().first() }
        // Runs after the first emission, on the main thread.
        withContext(Dispatchers.Main, EgyArInitTask(egyArLesson, null).asBlock<Any?>())

        // View.post queues the scroll behind pending UI work, so it runs after the init task has
        // updated the list.
        egyArLesson.recyclerView.post(EgyArScrollTask(egyArLesson, 1))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lessons_page_base)

        findViewById<TextView>(R.id.lessons_overview_title).text = getString(R.string.egyar)

        initViews()


        /*Operation-Please note: onCreate method of an Activity is called on the main thread*/

        CoroutineScope(Dispatchers.Main).launch { startEgyArLesson(this@EgyArLesson) }

        /*
        ----- create an adapter for RecyclerView -----
    */
        val itemAdapterObserver = LessonTaskDispatcher(0, this)
        // Registered before the adapter is assigned, which is harmless because LiveData delivers
        // only once the activity is started, after onCreate finishes.
        viewModel.items.observe(this, itemAdapterObserver)

        adapter = PageListAdapter(arrowDownView)
        recyclerView.adapter = adapter
        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = manager

        // A global layout listener fires on every layout pass of the tree until it is removed.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(LessonLayoutListener(2, this))
    }

    override fun onArrowDownButtonClicked(view: View) {
        // Queued on the list's UI thread, so the scroll runs after any pending layout.
        recyclerView.post(EgyArScrollTask(this , 0))
    }
}
