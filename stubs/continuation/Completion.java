// Shim: the shrunk name continuation.Completion for kotlin.coroutines.Continuation; hands on to it.
package continuation;

public interface Completion<T> extends kotlin.coroutines.Continuation<T> {
}
