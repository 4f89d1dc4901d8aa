// Shim: the shrunk name functions.ValueProvider for kotlin.jvm.functions.Function0; hands on to it.
package functions;

@SuppressWarnings("rawtypes")
public interface ValueProvider extends kotlin.jvm.functions.Function0 {
}
