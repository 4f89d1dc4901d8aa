// Shim: the shrunk name functions.SuspendBlock for kotlin.jvm.functions.Function2; hands on to it.
package functions;

@SuppressWarnings("rawtypes")
public interface SuspendBlock extends kotlin.jvm.functions.Function2 {
}
