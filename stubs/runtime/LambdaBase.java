// Shim: the shrunk name runtime.LambdaBase for kotlin.jvm.internal.Lambda; hands on to it.
package runtime;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
