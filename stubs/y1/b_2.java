/*
 * Shim: the shrunk name y1.b_2 for Google Play Games v2's snapshot.Snapshot
 * (j0() = getSnapshotContents()). The Play Games stand-in's snapshots implement it.
 */
package y1;

public interface b_2 {
    c_2 j0();
}
