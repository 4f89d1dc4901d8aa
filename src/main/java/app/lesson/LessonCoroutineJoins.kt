package app.lesson

import android.app.Activity
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.PlayGamesSdk
import com.google.android.gms.tasks.Task
import com.rallanix.nilelangu.langslessons.ArCoptLesson
import com.rallanix.nilelangu.langslessons.ArHeiroLessons
import com.rallanix.nilelangu.langslessons.CoptLesson
import com.rallanix.nilelangu.langslessons.HeiroLesson
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/*
 * Joins between the lesson screens' Kotlin functions and the decompiled lambda classes of this
 * package: Kotlin runs a lambda class as the suspend block it stands for, and the lower-case names
 * the Kotlin code calls hand on to the classes of the same name.
 */

/**
 * A lambda class (a SuspendLambda that is a Function2 over a CoroutineScope) as a suspend block. It
 * starts through create(), so the class runs under its own continuation.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.asBlock(): suspend CoroutineScope.() -> T {
    // The cast checks only the function arity, so a receiver that is not a two-argument function
    // fails here with ClassCastException.
    val block = this as suspend CoroutineScope.() -> T
    // createCoroutineUnintercepted builds a fresh instance bound to c, and resume(Unit) starts it
    // on the current thread. The caller stays suspended until the body completes or throws.
    return { suspendCoroutine { c -> block.createCoroutineUnintercepted(this, c).resume(Unit) } }
}

/** Runs a lambda class in the caller's coroutine and returns what its body returns. */
suspend fun Any.runBlock(): Any? {
    val block = asBlock<Any?>()
    // coroutineScope waits for any children the body launches before it returns the body's value.
    return coroutineScope { block(this) }
}


/** Waits for a Play services task: its result, or its exception thrown. */
suspend fun <T> Task<T>.await(): T = suspendCancellableCoroutine { c ->
    addOnCompleteListener { t ->
        if (t.isSuccessful) c.resume(t.result) else c.resumeWithException(t.exception ?: Exception("Task failed"))
    }
}

// The open functions' outcome: the start function waiting on the continuation goes on, or fails.
fun completionSignalCoroutine(continuation: CancellableContinuation<Unit>) = continuation.resume(Unit)
/**
 * Each of these resumes the continuation once; a second resume of the same continuation throws
 * IllegalStateException.
 */
fun errorReportCoroutine(continuation: CancellableContinuation<Unit>, exception: Exception) =
    continuation.resumeWithException(exception)
fun egyArSaveSuccessHandler(listener: CancellableContinuation<Unit>) = listener.resume(Unit)
fun egyArSaveFailureHandler(listener: CancellableContinuation<Unit>, e: Exception) = listener.resumeWithException(e)
fun egyArSaveSuccessAction(listener: CancellableContinuation<Unit>) = listener.resume(Unit)
fun egyArSaveFailureAction(listener: CancellableContinuation<Unit>, e: Exception) = listener.resumeWithException(e)

// The save functions' toasts.
suspend fun saveSuccessAction(activity: Activity) = SaveSuccessAction(activity, null).runBlock()
suspend fun saveFailureAction(activity: Activity, e: Exception) = SaveFailureAction(activity, e, null).runBlock()
suspend fun arCoptSaveSuccessAction(activity: Activity) = ArCoptSaveSuccessAction(activity, null).runBlock()
suspend fun arCoptSaveFailureAction(activity: Activity, e: Exception) =
    ArCoptSaveFailureAction(activity, e, null).runBlock()
suspend fun gameSaveSuccessCoroutine(activity: Activity) = GameSaveSuccessCoroutine(activity, null).runBlock()
suspend fun gameSaveFailureCoroutine(activity: Activity, exception: Exception) =
    GameSaveFailureCoroutine(activity, exception, null).runBlock()

/** Scrolls the Coptic grid back to the saved position after a save. */
suspend fun coptLessonResetCoroutine(lesson: CoptLesson) = CoptLessonResetCoroutine(lesson, null).runBlock()

/** Twin of arHeiroLessonsCoroutine for ArCoptLesson (LessonLayoutListener kind 0). */
suspend fun arCoptLessonResumeCoroutine(lesson: ArCoptLesson) {
    lesson.waitThenRefresh(lesson)
}

/** Twin of prepareEgyArLesson for HeiroLesson (LessonLayoutListener kind 3). */
suspend fun heiroLessonLoadCoroutine(lesson: HeiroLesson) {
    lesson.awaitLayoutReady(lesson)
}

/** Twin of startEgyArLesson for ArHeiroLessons (LessonLoadCallback kind 1). */
suspend fun startArHeiroLessons(lesson: ArHeiroLessons) {
    val snapshotName = lesson.saveName
    suspendCancellableCoroutine<Unit> { continuation ->
        PlayGamesSdk.initialize(lesson)
        // This coroutine resumes only when LessonLoadCallback resumes continuation: at once when
        // not signed in, and after the snapshot load when signed in.
        PlayGames.getGamesSignInClient(lesson).isAuthenticated()
            .addOnCompleteListener(LessonLoadCallback(continuation, lesson, lesson, lesson, snapshotName, 1))
    }
}

/** Twin of openEgyArLesson for HeiroLesson (LessonLoadCallback kind 4). */
suspend fun openHeiroLesson(lesson: HeiroLesson, activity: Activity, saveName: String,
                            listener: CancellableContinuation<Unit>) {
    try {
        // loadGameData runs on the caller's dispatcher (IO when started from LessonLoadCallback);
        // only the resume is moved to Main.
        lesson.loadGameData(activity, saveName)
        withContext(Dispatchers.Main) { listener.resume(Unit) }
    } catch (e: Exception) {
        // A failed load resumes the waiting caller with the exception instead of leaving it
        // suspended.
        withContext(Dispatchers.Main) { listener.resumeWithException(e) }
    }
}

/** Twin of openEgyArLesson for ArHeiroLessons (LessonLoadCallback kind 1). */
suspend fun openArHeiroLessons(lesson: ArHeiroLessons, activity: Activity, saveName: String,
                               listener: CancellableContinuation<Unit>) {
    // This follows the same steps as openHeiroLesson, applied to ArHeiroLessons.
    try {
        lesson.loadGameData(activity, saveName)
        withContext(Dispatchers.Main) { listener.resume(Unit) }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) { listener.resumeWithException(e) }
    }
}
