// Shim: a name for kotlin.collections.CollectionsKt.first(list); hands on to it.
package collections;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> T firstItem(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
