// Shim: the shrunk name T2.h_2 for kotlin.jvm.internal.Lambda; hands on to it.
package T2;

public abstract class h_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public h_2(int arity) {
        super(arity);
    }
}
