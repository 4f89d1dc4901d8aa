// Shim: the name view.ViewCompat for androidx.core.view.ViewCompat (a = its static tag map).
package view;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap a = new WeakHashMap();

    private ViewCompat() {
    }
}
