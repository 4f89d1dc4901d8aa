/*
 * Stand-in for Google Play Games v2 (not served here): the metadata of a saved game kept on this
 * device.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

final class LocalSnapshotMetadata implements SnapshotMetadata {
    private final String uniqueName;
    private final String description;

    LocalSnapshotMetadata(String uniqueName, String description) {
        this.uniqueName = uniqueName;
        this.description = description;
    }

    @Override
    public String getUniqueName() {
        return uniqueName;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
