/*
 * Shim: the shrunk name snapshots.SnapshotData for Google Play Games v2's
 * snapshot.SnapshotContents (writeBytes(bytes); bytes() and toBytes() = readFully()). The Play
 * Games stand-in's snapshot contents implement it.
 */
package snapshots;

import java.io.IOException;

public interface SnapshotData {
    boolean writeBytes(byte[] content);

    byte[] bytes() throws IOException;

    byte[] toBytes() throws IOException;
}
