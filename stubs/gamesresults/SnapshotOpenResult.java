/*
 * Shim: the shrunk name gamesresults.SnapshotOpenResult for Google Play Games v2's
 * SnapshotsClient.DataOrConflict (getData()). The Play Games stand-in's DataOrConflict
 * implements it.
 */
package gamesresults;

public interface SnapshotOpenResult {
    Object getData();
}
