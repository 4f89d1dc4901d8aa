/*
 * Shows a lesson list headed by the R.string.coptic text as a centered, wrapping grid, backed by a
 * LevelStore view model and a Play Games snapshot. onCreate sets the layout and starts
 * startArCoptLesson in a main-thread coroutine. It then wires LevelAdapter and a flexbox layout
 * and observes the view model's lessons. The LessonActivity overrides answer per-lesson questions
 * from dblistCopy by position and forward level and point results to the view model. loadGameData
 * fills lessons from the snapshot's JSON, and waitThenRefresh reapplies progress once opened has
 * completed and the rows have arrived.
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
import app.common.diff.LevelAdapter
import app.common.diff.LevelStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import androidx.lifecycle.asFlow
import app.lesson.ArCoptGameDataObserver
import app.lesson.ArCoptLoadAction
import app.lesson.ArCoptLoadGameData
import app.lesson.asBlock

import app.lesson.LessonDependencyProvider
import app.lesson.runBlock
import app.lesson.startArCoptLesson
import app.lessons.Lesson
import androidx.lifecycle.ViewModelProvider
import app.lesson.ArCoptScrollTask
import app.lesson.LessonActivity
import app.lesson.LessonLayoutListener
import app.db.queries.MenuCopItem
import com.google.android.gms.games.snapshot.Snapshot

class ArCoptLesson : LessonActivity() {

    /**
     * The factory lambda runs only on first access to viewModel. The result of invoking
     * LessonDependencyProvider(0, this) is cast, so a value that is not a
     * ViewModelProvider.Factory fails there with ClassCastException.
     */
    val viewModel: LevelStore by viewModels { LessonDependencyProvider(0, this)() as ViewModelProvider.Factory }
    lateinit var adapter: LevelAdapter
    /**
     * The accessors below read this by list position: an index outside its size throws
     * IndexOutOfBoundsException, and use before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dblistCopy: ArrayList<MenuCopItem>

    override fun learnNumberFor(index: Int): Int = dblistCopy[index].learnNum
    override fun studyNumberFor(index: Int): Int = dblistCopy[index].lessonId
    override fun getLevelCount(index: Int): Int = dblistCopy[index].level
    override fun getMaxLevel(index: Int): Int = dblistCopy[index].maxLevel
    override fun getPointsFor(index: Int): Int = dblistCopy[index].progress

    /**
     * Nothing is stored here; level and point results go straight to the view model together with
     * the lesson id they belong to.
     */
    override fun onLevelResult(level: Int, studyLesson: Int) {
        viewModel.launchLevels(level, studyLesson)
    }

    override fun onPointsResult(points: Int, studyLesson: Int) {
        viewModel.launchPoints(points, studyLesson)
    }

    suspend fun waitThenRefresh(act: ArCoptLesson) {
        // After the cloud save is applied and the rows are in (dblistCopy), the finished lesson goes on them.
        act.opened.join()
        // asFlow().first() suspends until the LiveData holds a value and then stops collecting; it
        // runs on the main thread, where LiveData observers are registered.
        withContext(Dispatchers.Main) { act.viewModel.lessons.asFlow().first() }
        // The load action runs before notifyDataSetChanged so the redraw reflects whatever the
        // action changed. Both steps stay on the main thread because they touch views.
        withContext(Dispatchers.Main) { ArCoptLoadAction(act, null).runBlock(); act.adapter.notifyDataSetChanged() }
        // Posting defers the scroll to a later turn of the UI thread's message queue instead of
        // running it inside this coroutine.
        val task = ArCoptScrollTask(act, 1); act.recyclerView.post(task)
    }

    // Reads the JSON stored in the snapshot named assetPath.
    suspend fun loadGameData(activity: Activity, assetPath: String) {
        val client = PlayGames.getSnapshotsClient(this)
        try {
            // suspendCancellableCoroutine turns the Task callback into a suspension: the coroutine
            // waits until the TaskCompleteListener holding the continuation resumes it with a
            // Snapshot or null. open with true creates the snapshot when none exists under that
            // name.
            val data = suspendCancellableCoroutine<Snapshot?> { continuation ->
                client.open(assetPath, true).addOnCompleteListener(TaskCompleteListener(continuation, 1))
            }
            // Each ?. step stops on null, so a missing snapshot or missing contents falls through
            // to the log after the elvis. A read or decode error throws and lands in the catch
            // below.
            data?.snapshotContents?.readFully()?.toString(Charsets.UTF_8)?.let {
                Log.d("myTag", "LessonsPageBaseAct:LoadGameData: JSON Data Loaded")
                if (it.isNotEmpty()) {
                    // The anonymous TypeToken subclass keeps the List<Lesson> element type at
                    // runtime, so Gson builds Lesson objects rather than generic maps. For
                    // example, a JSON array of two objects becomes a two-element list in lessons.
                    val typeadpt = object : TypeToken<List<Lesson>>() {}.type
                    lessons = Gson().fromJson(it, typeadpt)
                    // The load block runs on the main thread only after lessons has been replaced;
                    // an empty string leaves lessons as it was and skips the block.
                    withContext(Dispatchers.Main, ArCoptLoadGameData(this@ArCoptLesson, null).asBlock<Any?>())
                } else { Log.e("myTag", "LessonsPageBaseAct: JSON Data Empty") }
            } ?: Log.e("myTag", "LessonsPageBaseAct: Failed to read snapshot data.")
        } catch (e: Exception) { Log.d("myTag", "Error loading game data", e) }
    }

    override fun onArrowDownButtonClicked(view: View) {
        val task = ArCoptScrollTask(this, 0); recyclerView.post(task)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.egy_base_act)
        findViewById<TextView>(R.id.headerText).text = getString(R.string.coptic)
        initViews()
        // Dispatchers.Main posts the launch, so startArCoptLesson begins only after onCreate
        // returns, when the adapter, layout manager and observer below are in place.
        CoroutineScope(Dispatchers.Main).launch { startArCoptLesson(this@ArCoptLesson) }

        adapter = LevelAdapter(arrowDownView)
        recyclerView.adapter = adapter
        // ROW with CENTER makes items flow left to right, wrap onto a new row when one is full,
        // and sit centered within each row.
        recyclerView.layoutManager = FlexboxLayoutManager(this).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        // The listener is called on every global layout pass of the list's view tree for as long
        // as it stays registered.
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            LessonLayoutListener(0, this)
        )
        // The observer uses this activity as lifecycle owner, so updates arrive only while the
        // activity is started and observation ends on destroy.
        viewModel.lessons.observe(this, ArCoptGameDataObserver(this, 0))
    }
}
