// Shim: the shrunk name K2.d_2 for kotlin.coroutines.Continuation.
package K2;

public interface d_2 extends kotlin.coroutines.Continuation<Object> {
}
