/*
 * Stand-in for Google Play Games v2 (not served here): an opened saved game.
 */
package com.google.android.gms.games.snapshot;

public interface Snapshot {
    SnapshotMetadata getMetadata();

    SnapshotContents getSnapshotContents();
}
