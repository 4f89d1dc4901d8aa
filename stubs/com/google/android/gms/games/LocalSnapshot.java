/*
 * Stand-in for Google Play Games v2 (not served here): a saved game opened on this device.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

final class LocalSnapshot implements Snapshot {
    final LocalSnapshotMetadata metadata;
    final LocalSnapshotContents contents;

    LocalSnapshot(LocalSnapshotMetadata metadata, byte[] content) {
        this.metadata = metadata;
        this.contents = new LocalSnapshotContents(content);
    }

    @Override
    public SnapshotMetadata getMetadata() {
        return metadata;
    }

    @Override
    public LocalSnapshotContents getSnapshotContents() {
        return contents;
    }
}
