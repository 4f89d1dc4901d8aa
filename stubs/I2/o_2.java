// Shim: the shrunk name I2.o_2 for kotlin.collections.EmptySet (g = the empty set).
package I2;

import java.util.Collections;
import java.util.Set;

public final class o_2 {
    public static final Set g = Collections.emptySet();

    private o_2() {
    }
}
