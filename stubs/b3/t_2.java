// Shim: the shrunk name b3.t_2 for kotlinx.coroutines.CoroutineScope.
package b3;

public interface t_2 extends kotlinx.coroutines.CoroutineScope {
}
