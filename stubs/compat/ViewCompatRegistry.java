// Shim: the shrunk name compat.ViewCompatRegistry for androidx.core's ViewCompat static view map.
package compat;

import java.util.WeakHashMap;

public final class ViewCompatRegistry {
    public static final WeakHashMap<Object, Object> viewMap = new WeakHashMap<>();

    private ViewCompatRegistry() {
    }
}
