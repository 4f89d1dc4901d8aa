// Shim: androidx.core.content.FileProvider's private removeTrailingSlash, under the shrunk name a.
package provider;

public final class FileProvider {
    private FileProvider() {
    }

    public static String a(String path) {
        return path.length() > 0 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path;
    }
}
