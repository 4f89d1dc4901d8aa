/*
 * Saves a list of game items to a Play Games snapshot. It opens or creates the named snapshot,
 * writes the list as Gson JSON, commits it with a description, and reports the outcome on the main
 * thread. Exceptions from open, write or commit reach the outer catch, so the caller sees either
 * gameSaveSuccessCoroutine or gameSaveFailureCoroutine.
 */
package app.lesson

import android.app.Activity
import android.util.Log
import app.callbacks.TaskCompleteListener as ContinuationListener

import com.rallanix.nilelangu.langslessons.ArHeiroLessons
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import com.google.android.gms.games.PlayGames
import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadataChange
import com.google.gson.Gson

suspend fun saveGameCoroutine(
    activity: Activity,
    gameDataList: List<Any>,
    lessons: ArHeiroLessons,
    saveName: String)
{
    val snapshotsClient = PlayGames.getSnapshotsClient(activity)
    Log.d("myTag", "Saving game data")
    try
    {

        val snapshot = suspendCancellableCoroutine<Snapshot?> { continuation ->
            snapshotsClient.open(saveName, true).addOnCompleteListener(ContinuationListener(continuation, 4))
        }

        val dataOr = Gson().toJson(gameDataList)
        // A null open result becomes an IOException, so it takes the same failure path as any
        // other error.
        if (snapshot == null) {
            throw IOException("Snapshot is null")
        }

        try {
            val contents = snapshot.snapshotContents
// dataToWrite is the data you want to write to the Snapshot
            val dataToWrite = dataOr!!.toByteArray()
            contents.writeBytes(dataToWrite)
        } catch (E: IOException) {
            Log.e("myTag", "Error while writing to Snapshot.", E)
            // The opened snapshot is closed without changes, and the write error is rethrown so the
            // outer catch reports it as a save failure.
            snapshotsClient.discardAndClose(snapshot)
            throw E
        }
        val metadataChange = SnapshotMetadataChange.Builder().setDescription("Saved game data").build()
        val task = snapshotsClient.commitAndClose(snapshot, metadataChange)
        // Waits for the commit to finish, so success is reported only after commitAndClose
        // completes.
        task.await()


        withContext(Dispatchers.Main)
        {
            gameSaveSuccessCoroutine(activity = activity)
        }
    } catch (E: Exception)
    {
        withContext(Dispatchers.Main)
        {
            gameSaveFailureCoroutine(activity = activity, exception = E)
        }
    }
}
