/*
 * Resolves a content URI to a file under a named root directory held in the roots map. The first
 * path segment selects the root and the rest is a relative path. The result must stay inside that
 * root after canonicalisation. The encoded path must contain a second slash after the root name.
 * For example, "/images/a%20b.png" gives root "images" and file "a b.png".
 */
package app.files;

import android.net.Uri;

import provider.FileProvider;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public final class ConfiguredRootResolver {
    public final HashMap roots = new HashMap();

    public final File getFileForUri(Uri uri) {
        File file;
        String path = uri.getEncodedPath();
        int encodedPath = path.indexOf('/', 1);
        String str = Uri.decode(path.substring(1, encodedPath));
        String substring = Uri.decode(path.substring(encodedPath + 1));
        File file2 = (File) this.roots.get(str);
        if (file2 != null) {
            File file3 = new File(file2, substring);
            try {
                file = file3.getCanonicalFile();
            } catch (IOException e) {
                throw new IllegalArgumentException("Failed to resolve canonical path for " + file3);
            }
            String path2 = FileProvider.a(file.getPath());
            String file4 = file2.getPath();
            String path3 = FileProvider.a(file4);
            // Comparing against root plus "/" keeps a sibling such as "/data/files2" from passing
            // for a root "/data/files". An equal path admits the root itself.
            if (path2.equals(path3) || path2.startsWith(path3 + "/")) {
                return file;
            }
            throw new SecurityException("Resolved path jumped beyond configured root");
        } else {
            throw new IllegalArgumentException("Unable to find configured root for " + uri);
        }
    }
}
