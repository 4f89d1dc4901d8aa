/*
 * Shim: the shrunk name snapshot.SavedSnapshot for Google Play Games v2's snapshot.Snapshot
 * (contents() = getSnapshotContents()). The Play Games stand-in's snapshots implement it.
 */
package snapshot;

import snapshots.SnapshotData;

public interface SavedSnapshot {
    SnapshotData contents();
}
