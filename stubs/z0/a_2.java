// Shim: the shrunk name z0.a_2 for kotlin.collections.CollectionsKt (x = listOf(element)); hands on to it.
package z0;

import java.util.List;

public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> x(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
