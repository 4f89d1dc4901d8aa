/*
 * Runs the Copt lesson screen, which shows a RecyclerView of StageItem rows laid out by a wrapping
 * Flexbox manager and backed by a StageStore view model. onCreate builds the views, starts
 * coptLessonCoroutine on the main dispatcher and observes viewModel.items with a MultiTaskHandler.
 * loadGameData reads a Play Games snapshot, parses its JSON into lessons, then runs
 * LoadGameDataAction on the main thread. The per-lesson getters read dblistCopy, and the three
 * result callbacks launch stage tasks in the view model's scope.
 */
package com.rallanix.nilelangu.langslessons

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.callbacks.MultiTaskHandler
import app.callbacks.TaskCompleteListener as ResumeListener

import com.rallanix.nilelangu.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.gson.Gson
import com.google.android.gms.games.PlayGames
import app.stages.LoadStageCountTask
import app.stages.LoadStageTask
import app.stages.LoadStagesTask
import app.stages.StageAdapter
import app.stages.StageStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.lesson.coptLessonCoroutine
import app.lesson.asBlock
import app.lessons.Lesson
import androidx.lifecycle.ViewModelProvider
import app.lesson.GameDataListType
import app.lesson.LessonActivity
import app.lesson.LessonLazyInitializer
import app.lesson.LoadGameDataAction
import app.db.queries.StageItem
import tasks.ScrollRunnable
import com.google.android.gms.games.snapshot.Snapshot

class CoptLesson : LessonActivity() {

    /**
     * Every getter below indexes this list, so it must be assigned before any of them runs; an
     * earlier read throws UninitializedPropertyAccessException.
     */
    lateinit var dblistCopy: ArrayList<StageItem>
    lateinit var adapter : StageAdapter

    /**
     * The factory lambda runs only on the first read of viewModel, and a non-Factory result fails
     * the cast with ClassCastException.
     */
    private val viewModel: StageStore by viewModels { LessonLazyInitializer(this, 0)() as ViewModelProvider.Factory }


    /*
*
* override to read lesson data
* */

    override fun studyNumberFor(lessonNumber: Int): Int {
        // lessonNumber must lie in 0 until dblistCopy.size; with 4 rows, 4 throws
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
        // Launched in viewModelScope, so the task survives activity recreation and is cancelled
        // only when the view model is cleared.
        viewModel.viewModelScope.launch(block = LoadStagesTask(viewModel, level, points, lessonId, null))
    }



    override fun onPointsResult(itemId: Int, lastPoint: Int) {
        viewModel.viewModelScope.launch(block = LoadStageCountTask(viewModel, itemId, lastPoint, null))
    }



    override fun onLevelResult(itemId: Int, lastLevel: Int) {
        viewModel.viewModelScope.launch(block = LoadStageTask(viewModel, itemId, lastLevel, null))
    }


    //fetches the JSON stored under gameName and parses it into the lesson list
    suspend fun loadGameData(activity_instance: Activity, gameName: String) {
        val storage = PlayGames.getSnapshotsClient(this)
        try {
            // The coroutine stays suspended until the ResumeListener holding the continuation
            // resumes it; open with true creates the snapshot if gameName is absent.
            val dataSnapshot = suspendCancellableCoroutine<Snapshot?> { continuation ->
                storage.open(gameName, true).addOnCompleteListener(ResumeListener(continuation, 5))
            }
            // A null snapshot or null contents gives null and reaches the error log rather than
            // throwing.
            val jsonData = dataSnapshot?.snapshotContents?.readFully()
            if (jsonData != null) {
                val jsonString = String(jsonData, Charsets.UTF_8)
                Log.d("myTag", "LessonsPageBaseAct:LoadGameData: JSON Data Loaded")
                // Only a zero-length string is rejected; the bytes of "[]" pass, parse to an empty
                // list, and the UI action still runs.
                if (jsonString.isNotEmpty()) {
                    val listType = GameDataListType().type
                    val gameDataList: List<Lesson> = Gson().fromJson(jsonString, listType)
                    // lessons is set before the switch to the main dispatcher so the action run
                    // there sees the parsed list.
                    lessons = gameDataList

                    //switch to main context and run ui action
                    withContext(Dispatchers.Main, LoadGameDataAction(this, null).asBlock<Any?>())

                } else {
                    Log.e("myTag", "LessonsPageBaseAct: JSON Data Empty")
                }
            } else {
                Log.e("myTag", "LessonsPageBaseAct: Failed to read snapshot data.")
            }
        } catch (e: Exception) {
            // Errors from opening, reading or parsing are only logged, leaving lessons unchanged.
            Log.d("myTag", "Error loading game data", e)
        }
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_lessons_page_base)

        findViewById<TextView>(R.id.lessons_overview_title).text = getString(R.string.copt)

        initViews()


        /*Operation-Please note: onCreate method of an Activity is called on the main thread*/
        val activityContext = this


        // Dispatchers.Main posts instead of running inline, so the coroutine starts after onCreate
        // returns, once the adapter, observer and layout manager below are set.
        CoroutineScope(Dispatchers.Main).launch { coptLessonCoroutine(activityContext) }



        /*
            ----- create an adapter for RecyclerView -----
        */
        adapter = StageAdapter(arrowDownView)
        recyclerView.adapter = adapter

        val itemAdapterObserver = MultiTaskHandler(this, 1, LessonLazyInitializer(this, 1))
        // LiveData delivers only while this activity is at least started.
        viewModel.items.observe(this, itemAdapterObserver)


        val manager = FlexboxLayoutManager(this)
        manager.flexDirection = FlexDirection.ROW
        manager.flexWrap = FlexWrap.WRAP
        recyclerView.layoutManager = manager

    }

    override fun onArrowDownButtonClicked(view: View) {
        val scrollRunnable = ScrollRunnable(input = 1,this )
        // Posting queues the scroll on the UI thread behind any pending layout pass.
        recyclerView.post(scrollRunnable)
    }
}
