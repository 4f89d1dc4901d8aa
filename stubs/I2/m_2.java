// Shim: the shrunk name I2.m_2 for kotlin.collections.EmptyList (g = the empty list); hands on to
// kotlin.collections.CollectionsKt.emptyList().
package I2;

import java.util.List;

public final class m_2 {
    public static final List g = kotlin.collections.CollectionsKt.emptyList();

    private m_2() {
    }
}
