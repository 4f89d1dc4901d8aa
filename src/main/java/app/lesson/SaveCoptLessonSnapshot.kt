/*
 * Saves the items as JSON into a named Play Games snapshot and reports the result to the activity
 * on the main thread. The snapshot is opened, and created if it is missing, through a suspended
 * task callback. It is then written as UTF-8 bytes and committed with a fixed description. Any
 * exception from these steps, including a missing snapshot or a failed write, ends in
 * saveFailureAction instead of propagating.
 */
package app.lesson

import android.app.Activity
import android.util.Log
import app.callbacks.TaskCompleteListener
import com.rallanix.nilelangu.langslessons.CoptLesson
import com.google.android.gms.games.SnapshotsClient
import com.google.android.gms.games.PlayGames
import com.google.gson.Gson
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.android.gms.games.snapshot.Snapshot

suspend fun saveCoptLessonSnapshot(
    activity: Activity,
    gameItems: List<Any>,
    lesson: CoptLesson,
    snapshotName: String
) {
    val snapshotsClient: SnapshotsClient = PlayGames.getSnapshotsClient(activity)
    Log.d("myTag", "Saving game data")
    try {
        // Suspends until TaskCompleteListener resumes the continuation with the opened snapshot,
        // which may be null; the value 6 is passed as it stands.
        val snapshot: Snapshot? = suspendCancellableCoroutine { continuation ->
            snapshotsClient.open(snapshotName, true)
                .addOnCompleteListener(TaskCompleteListener(continuation, 6))
        }
        val jsonData: String = Gson().toJson(gameItems)
        // A null snapshot becomes an IOException so that it reaches the outer catch; nothing was
        // opened, so nothing needs closing.
        if (snapshot == null) throw IOException("Snapshot is null")
        try {
            snapshot.snapshotContents.writeBytes(jsonData.toByteArray(Charsets.UTF_8))
        } catch (e: IOException) {
            // Logged here so the write error is recorded before it is rethrown to the outer catch;
            // the opened snapshot is closed without its changes.
            Log.e("myTag", "Error while writing to Snapshot.", e)
            snapshotsClient.discardAndClose(snapshot)
            throw e
        }
        val metadataChange: SnapshotMetadataChange =
            SnapshotMetadataChange.Builder().setDescription("Saved game data").build()
        // Suspends until the commit finishes; a failed commit throws into the outer catch, so
        // success is reported only after the commit completes.
        snapshotsClient.commitAndClose(snapshot, metadataChange).await()
        withContext(Dispatchers.Main) {
            saveSuccessAction(activity)
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            saveFailureAction(activity, e)
        }
    }
}
