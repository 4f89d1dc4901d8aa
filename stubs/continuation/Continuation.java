// Shim: the shrunk name continuation.Continuation for kotlin.coroutines.Continuation; hands on to it.
package continuation;

public interface Continuation<T> extends kotlin.coroutines.Continuation<T> {
}
