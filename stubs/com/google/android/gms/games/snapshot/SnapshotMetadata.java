/*
 * Stand-in for Google Play Games v2 (not served here): the metadata of a saved game, as a commit
 * answers it.
 */
package com.google.android.gms.games.snapshot;

public interface SnapshotMetadata {
    String getUniqueName();

    String getDescription();
}
