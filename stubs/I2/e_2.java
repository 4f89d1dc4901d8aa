// Shim: the shrunk name I2.e_2 for kotlin.collections.CollectionsKt; hands each on to it.
package I2;

import java.util.List;

public final class e_2 {
    private e_2() {
    }

    /** firstOrNull(list) */
    public static <T> T c0(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }
}
