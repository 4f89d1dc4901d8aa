// Shim: the shrunk name scope.CoroutineDispatchers for kotlinx.coroutines.Dispatchers (background = IO); hands on to it.
package scope;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    private CoroutineDispatchers() {
    }
}
