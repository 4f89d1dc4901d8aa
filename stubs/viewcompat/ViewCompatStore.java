// Shim: the shrunk name viewcompat.ViewCompatStore for androidx.core's ViewCompat static view map.
package viewcompat;

import java.util.WeakHashMap;

public final class ViewCompatStore {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewCompatStore() {
    }
}
