/*
 * Shim: the shrunk name playclients.SnapshotStore for Google Play Games v2's SnapshotsClient
 * (commit = commitAndClose). The Play Games stand-in's SnapshotsClient implements it.
 */
package playclients;

import com.google.android.gms.games.snapshot.SnapshotMetadata;
import com.google.android.gms.tasks.Task;

import snapshots.SavedSnapshot;
import snapshots.SnapshotChange;

public interface SnapshotStore {
    Task<SnapshotMetadata> commit(SavedSnapshot snapshot, SnapshotChange change);
}
