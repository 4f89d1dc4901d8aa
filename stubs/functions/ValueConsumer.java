// Shim: the shrunk name functions.ValueConsumer for kotlin.jvm.functions.Function1.
package functions;

public interface ValueConsumer extends kotlin.jvm.functions.Function1 {
}
