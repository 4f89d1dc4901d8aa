/*
 * Stand-in for Google Play Games v2 (not served here): a saved game opened on this device. It
 * also answers to the app's shrunk names for the same type (snapshots.SavedSnapshot,
 * snapshots.Snapshot, snapshot.SavedSnapshot, y1.b_2).
 */
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import snapshots.SavedSnapshot;
import y1.b_2;

final class LocalSnapshot implements Snapshot, SavedSnapshot, snapshots.Snapshot,
        snapshot.SavedSnapshot, b_2 {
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

    @Override
    public LocalSnapshotContents contents() {
        return contents;
    }

    @Override
    public LocalSnapshotContents getContents() {
        return contents;
    }

    @Override
    public LocalSnapshotContents content() {
        return contents;
    }

    @Override
    public LocalSnapshotContents j0() {
        return contents;
    }
}
