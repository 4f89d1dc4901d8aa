/*
 * Shim: the shrunk name snapshots.Snapshot for Google Play Games v2's snapshot.Snapshot
 * (content() = getSnapshotContents()). The Play Games stand-in's snapshots implement it.
 */
package snapshots;

public interface Snapshot {
    SnapshotData content();
}
