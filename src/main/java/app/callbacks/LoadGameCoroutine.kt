/*
 * Loads the saved game for an activity by opening the named Play Games snapshot and reading its
 * bytes. The result is handled in one of three ways. Non-empty contents go to userDataExistsCheck
 * on the main thread, zero-length contents reset saved progress, and a null read is only logged.
 * Any exception is logged and passed to gameDataLoadFailure on the main thread.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.util.Log
import com.rallanix.nilelangu.MainActivity
import app.lesson.GameDataListType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.snapshot.Snapshot

suspend fun Activity.loadGameCoroutine(
     mainActivity: MainActivity,
    context: Context
)
{
    val snapshotsClient = PlayGames.getSnapshotsClient(this)
    try {
        // Suspends until the listener on the open task resumes the continuation; the true argument
        // makes Play Games create the snapshot if none has that name.
        val snapshot = suspendCancellableCoroutine<Snapshot?> { continuation ->
            snapshotsClient.open(mainActivity.dataHolder.saveName, true).addOnCompleteListener(ContinuationListener(continuation, 0))
        }
        // Extract the raw data from the snapshot.
        val data = snapshot?.snapshotContents?.readFully()

        if (data != null) {
            if (String(data, Charsets.UTF_8).count() > 0)
            {
                // User data exists.
                GameDataListType()
                withContext(Dispatchers.Main) {
                    userDataExistsCheck()
                }
            } else {
                // No saved game exists; initialize to default.
                MainActivity.resetSavedProgress(mainActivity)
                Log.d("myTag","Main Activity: No User Data, initialized to 0")
            }
        } else {
            Log.d("myTag","Main Activity: Failed to read snapshot data.")
        }

    } catch (e: Exception) {
        Log.d("myTag","Main Activity: Error loading game data", e)
            withContext(Dispatchers.Main) {
                gameDataLoadFailure(context = context)
            }
    }
}
