/*
 * Shows a lesson list as a centered, wrapping grid, backed by a PageGridRepository view model and
 * a Play Games snapshot. onCreate sets a fixed header, sets launchedNext, starts
 * startArHeiroLessons in a main-thread coroutine, then wires PageGridAdapter and a flexbox layout
 * and observes the repository's lessons. Per-lesson queries from LessonActivity are answered from
 * dblistCopy by position, and level and point results are passed to the repository. loadGameData
 * parses the snapshot's JSON into lessons, and waitThenRefresh reapplies progress after opened
 * completes and rows arrive.
 */
package com.rallanix.nilelangu.langslessons

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import app.callbacks.TaskCompleteListener
import com.google.android.gms.games.PlayGames
import com.rallanix.nilelangu.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import app.paging.grid.PageGridAdapter
import app.paging.grid.PageGridRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import app.lesson.ArHeiroDataObserver
import app.lesson.LessonDependencyProvider
import app.lesson.LessonProgressCoroutine
import app.lesson.LoadGameDataCoroutine
import app.lesson.asBlock

import app.lesson.runBlock
import app.lesson.startArHeiroLessons
import app.lessons.Lesson
import androidx.lifecycle.ViewModelProvider
import app.lesson.ArHeiroScrollRunnable
import app.lesson.LessonActivity
import app.lesson.LessonLayoutListener
import app.db.queries.PageItemRow
import com.google.android.gms.games.snapshot.Snapshot

class ArHeiroLessons : LessonActivity() {

    /**
     * The factory is built lazily on first access to viewModel from LessonDependencyProvider(1,
     * this); its invoked result is cast, and anything other than a ViewModelProvider.Factory
     * throws ClassCastException at that point.
     */
    val viewModel: PageGridRepository by viewModels { LessonDependencyProvider(1, this)() as ViewModelProvider.Factory }
    lateinit var adapter: PageGridAdapter
    /**
     * The overrides below index into this list. A position past its end throws
     * IndexOutOfBoundsException, and any call before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dblistCopy: ArrayList<PageItemRow>

    override fun learnNumberFor(index: Int): Int = dblistCopy[index].learnNum
    override fun studyNumberFor(index: Int): Int = dblistCopy[index].lessonId
    override fun getLevelCount(index: Int): Int = dblistCopy[index].level
    override fun getMaxLevel(index: Int): Int = dblistCopy[index].maxLevel
    override fun getPointsFor(index: Int): Int = dblistCopy[index].progress

    /**
     * Results are only forwarded: the repository gets the value and the lesson id it applies to.
     */
    override fun onLevelResult(level: Int, studyLesson: Int) {
        viewModel.launchLevels(level, studyLesson)
    }

    override fun onPointsResult(points: Int, studyLesson: Int) {
        viewModel.launchPoints(points, studyLesson)
    }

    suspend fun waitThenRefresh(act: ArHeiroLessons) {
        // After the cloud save is applied and the rows are in (dblistCopy), the finished lesson goes on them.
        act.opened.join()
        // first() waits for the first value the LiveData holds and then cancels its collection; it
        // is run on the main thread, where LiveData observation takes place.
        withContext(Dispatchers.Main) { act.viewModel.lessons.asFlow().first() }
        // LessonProgressCoroutine runs first so the following notifyDataSetChanged redraws with
        // what it changed, and both run on the main thread since they touch views.
        withContext(Dispatchers.Main) { LessonProgressCoroutine(act, null).runBlock(); act.adapter.notifyDataSetChanged() }
        // The scroll is queued on the list's message queue, so it runs on a later UI-thread turn
        // rather than inline here.
        val task = ArHeiroScrollRunnable(act, 1); act.recyclerView.post(task)
    }

    // Reads the JSON stored in the snapshot named assetPath.
    suspend fun loadGameData(activity: Activity, assetPath: String) {
        val client = PlayGames.getSnapshotsClient(this)
        try {
            // The Task result is bridged to a suspension: the coroutine stays suspended until the
            // TaskCompleteListener holding the continuation resumes it with a Snapshot or null.
            // Passing true to open creates the snapshot when no snapshot of that name exists.
            val data = suspendCancellableCoroutine<Snapshot?> { continuation ->
                client.open(assetPath, true).addOnCompleteListener(TaskCompleteListener(continuation, 3))
            }
            // A null at any ?. step, such as no snapshot or no contents, skips the block and
            // reaches the elvis log. Exceptions from reading or decoding are caught below.
            data?.snapshotContents?.readFully()?.toString(Charsets.UTF_8)?.let {
                Log.d("myTag", "LessonsPageBaseAct:LoadGameData: JSON Data Loaded")
                if (it.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps List<Lesson> at runtime so Gson
                    // produces Lesson objects; a JSON array of three objects yields a
                    // three-element lessons list.
                    val typeadpt = object : TypeToken<List<Lesson>>() {}.type
                    lessons = Gson().fromJson(it, typeadpt)
                    // The load block runs on the main thread and only after lessons is reassigned.
                    // Empty JSON text logs an error and leaves lessons unchanged.
                    withContext(Dispatchers.Main, LoadGameDataCoroutine(this@ArHeiroLessons, null).asBlock<Any?>())
                } else { Log.e("myTag", "LessonsPageBaseAct: JSON Data Empty") }
            } ?: Log.e("myTag", "LessonsPageBaseAct: Failed to read snapshot data.")
        } catch (e: Exception) { Log.d("myTag", "Error loading game data", e) }
    }

    override fun onArrowDownButtonClicked(view: View) {
        val task = ArHeiroScrollRunnable(this, 0); recyclerView.post(task)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.egy_base_act)
        // The header is a literal string here rather than a string resource.
        findViewById<TextView>(R.id.headerText).text = "مصري وسطي"
        // launchedNext is set before initViews, so the views it sets up can read this value.
        launchedNext = 0
        initViews()
        // Because Dispatchers.Main posts the launch, startArHeiroLessons starts after onCreate
        // finishes, once the adapter, layout manager and observer below exist.
        CoroutineScope(Dispatchers.Main).launch { startArHeiroLessons(this@ArHeiroLessons) }

        adapter = PageGridAdapter(arrowDownView)
        recyclerView.adapter = adapter
        // Items are placed in rows from left to right, wrap to a new row when the width is used
        // up, and are centered in each row.
        recyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        // Called on every global layout pass of the view tree while registered.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            LessonLayoutListener(1, this)
        )
        // Bound to this activity's lifecycle, so values are delivered only while it is started and
        // the observer is removed on destroy.
        viewModel.lessons.observe(this, ArHeiroDataObserver(this, 0))
    }
}
