/*
 * Stand-in for Google Play Games v2 (not served here): the bytes of a saved game opened on this
 * device, held in memory until the snapshot is committed.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.snapshot.SnapshotContents;

import java.io.IOException;

final class LocalSnapshotContents implements SnapshotContents {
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
}
