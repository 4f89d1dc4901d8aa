// Stand-in for an immutable list of the Play Games internals (k = the empty list).
package C1;

import java.util.Collections;
import java.util.List;

public class E_2 {
    public static final E_2 k = new E_2(Collections.emptyList());
    public final List<?> items;

    public E_2(List<?> items) {
        this.items = items;
    }
}
