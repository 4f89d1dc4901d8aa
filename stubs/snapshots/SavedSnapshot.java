/*
 * Shim: the shrunk name snapshots.SavedSnapshot for Google Play Games v2's snapshot.Snapshot
 * (contents() and getContents() = getSnapshotContents()). The Play Games stand-in's snapshots
 * implement it.
 */
package snapshots;

public interface SavedSnapshot {
    SnapshotData contents();

    SnapshotData getContents();
}
