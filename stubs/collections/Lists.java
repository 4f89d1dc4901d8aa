// Shim: the shrunk name collections.Lists for kotlin.collections.CollectionsKt (listOf); hands on to it.
package collections;

import java.util.List;

public final class Lists {
    private Lists() {
    }

    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }
}
