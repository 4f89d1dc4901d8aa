/*
 * Shim: the shrunk name games.SnapshotsClient for Google Play Games v2's SnapshotsClient; hands
 * on to the Play Games stand-in (com.google.android.gms.games.SnapshotsClient). open(name) opens
 * or creates the saved game; commitAndClose(..) answers a commit whose await() suspends until it
 * is written (as kotlinx-coroutines-play-services' Task.await does); discardAndClose(..) drops it.
 */
package games

import com.google.android.gms.games.snapshot.Snapshot
import com.google.android.gms.games.snapshot.SnapshotMetadata
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import snapshots.MetadataChange
import snapshots.SavedSnapshot

class SnapshotsClient(private val client: com.google.android.gms.games.SnapshotsClient) {

    fun open(name: String): Task<com.google.android.gms.games.SnapshotsClient.DataOrConflict<Snapshot>> =
        client.open(name, true)

    fun commitAndClose(snapshot: SavedSnapshot, change: MetadataChange): Commit =
        Commit(client.commitAndClose(snapshot as Snapshot, change))

    fun discardAndClose(snapshot: SavedSnapshot) = client.discardAndClose(snapshot as Snapshot)

    class Commit(private val task: Task<SnapshotMetadata>) {
        suspend fun await(): SnapshotMetadata {
            if (task.isComplete) {
                return result(task)
            }
            return suspendCancellableCoroutine { continuation ->
                task.addOnCompleteListener { done ->
                    try {
                        continuation.resume(result(done))
                    } catch (e: Exception) {
                        continuation.resumeWithException(e)
                    }
                }
            }
        }

        private fun result(done: Task<SnapshotMetadata>): SnapshotMetadata {
            if (done.isSuccessful) {
                return done.result
            }
            throw done.exception ?: IllegalStateException("Snapshot commit failed")
        }
    }
}
