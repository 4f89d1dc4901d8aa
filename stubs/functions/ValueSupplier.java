// Shim: the shrunk name functions.ValueSupplier for kotlin.jvm.functions.Function0.
package functions;

public interface ValueSupplier extends kotlin.jvm.functions.Function0 {
}
