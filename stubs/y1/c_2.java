/*
 * Shim: the shrunk type of Google Play Games v2's snapshot.SnapshotContents as y1.b_2.j0()
 * returns it (j0() = readFully(), k0(bytes) = writeBytes(bytes)). The Play Games stand-in's
 * snapshot contents implement it.
 */
package y1;

import java.io.IOException;

public interface c_2 {
    byte[] j0() throws IOException;

    boolean k0(byte[] content);
}
