package app.callbacks

import android.content.Context

/** The Task listener that resumes a coroutine, under the name the save and load coroutines use. */
typealias ContinuationListener<T> = TaskCompleteListener<T>

/** Logs that a saved game exists (the body of UserDataExistsCheck). */
fun userDataExistsCheck(): Any = UserDataExistsCheck(null).invokeSuspend(Unit)

/** Tells the user the saved game could not be loaded (the body of GameDataLoadFailure). */
fun gameDataLoadFailure(context: Context): Any = GameDataLoadFailure(context, null).invokeSuspend(Unit)
