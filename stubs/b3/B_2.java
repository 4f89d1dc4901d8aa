// Shim: the shrunk name b3.B_2 for kotlinx.coroutines.Dispatchers; b is Dispatchers.IO.
package b3;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class B_2 {
    public static final CoroutineDispatcher b = Dispatchers.getIO();

    private B_2() {
    }
}
