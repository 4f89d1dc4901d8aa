// Shim: the shrunk name L.T_2 for androidx.core.view.ViewCompat (a = its static tag map).
package L;

import java.util.WeakHashMap;

public final class T_2 {
    public static final WeakHashMap a = new WeakHashMap();

    private T_2() {
    }
}
