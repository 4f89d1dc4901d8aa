/*
 * Stand-in for Google Play Games v2 (not served here): the bytes of a saved game opened on this
 * device, held in memory until the snapshot is committed. It also answers to the app's shrunk
 * names for the same type (snapshots.SnapshotData, y1.c_2).
 */
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.SnapshotContents;

import java.io.IOException;

import snapshots.SnapshotData;
import y1.c_2;

final class LocalSnapshotContents implements SnapshotContents, SnapshotData, c_2 {
    private byte[] content;
    private boolean closed;

    LocalSnapshotContents(byte[] content) {
        this.content = content;
    }

    @Override
    public synchronized byte[] readFully() throws IOException {
        if (closed) {
            throw new IOException("Snapshot contents have already been closed");
        }
        return content.clone();
    }

    @Override
    public synchronized boolean writeBytes(byte[] newContent) {
        if (closed) {
            throw new IllegalStateException("Snapshot contents have already been closed");
        }
        content = newContent.clone();
        return true;
    }

    /** Hands the bytes to a commit and closes the contents. */
    synchronized byte[] close() {
        if (closed) {
            throw new IllegalStateException("Snapshot has already been committed or discarded");
        }
        closed = true;
        return content;
    }

    @Override
    public byte[] bytes() throws IOException {
        return readFully();
    }

    @Override
    public byte[] toBytes() throws IOException {
        return readFully();
    }

    @Override
    public byte[] j0() throws IOException {
        return readFully();
    }

    @Override
    public boolean k0(byte[] newContent) {
        return writeBytes(newContent);
    }
}
