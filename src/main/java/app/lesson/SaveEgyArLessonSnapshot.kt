/*
 * Opens the named Play Games snapshot, creating it if it is absent, then writes the items as UTF-8
 * JSON and commits them with a fixed description. It reports the result on the main thread through
 * the arCopt success and failure actions. Any exception along the way goes to the failure action
 * rather than to the caller.
 */
package app.lesson

import android.app.Activity
import android.util.Log
import app.callbacks.TaskCompleteListener
import com.rallanix.nilelangu.langslessons.EgyArLesson
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.PlayGames
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.games.snapshot.Snapshot

suspend fun saveEgyArLessonSnapshot(
    activity: Activity,
    gameItems: List<Any>,
    lesson: LessonActivity,

    snapshotName: String
) {
    val snapshotsClient: SnapshotsClient = PlayGames.getSnapshotsClient(activity)
    Log.d("myTag", "Saving game data")
    try {
        // Suspends until TaskCompleteListener, given 8, resumes with the opened snapshot or null.
        val snapshot: Snapshot? = suspendCancellableCoroutine { continuation ->
            snapshotsClient.open(snapshotName, true)
                .addOnCompleteListener(TaskCompleteListener(continuation, 8))
        }
        val jsonData: String = Gson().toJson(gameItems)
        // Turns a null snapshot into an IOException so that the outer catch reports it; there is
        // nothing to discard.
        if (snapshot == null) throw IOException("Snapshot is null")
        try {
            snapshot.snapshotContents.writeBytes(jsonData.toByteArray(Charsets.UTF_8))
        } catch (e: IOException) {
            // Logs the error, then discards the snapshot's changes and closes it before
            // rethrowing, so the failure action runs.
            Log.e("myTag", "Error while writing to Snapshot.", e)
            snapshotsClient.discardAndClose(snapshot)
            throw e
        }
        val metadataChange: SnapshotMetadataChange =
            SnapshotMetadataChange.Builder().setDescription("Saved game data").build()
        snapshotsClient.commitAndClose(snapshot, metadataChange).await()
        withContext(Dispatchers.Main) {
            arCoptSaveSuccessAction(activity)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            arCoptSaveFailureAction(activity, e)
        }
    }
}
