// Shim: the shrunk name S2.l_2 for kotlin.jvm.functions.Function1, whose invoke is named i here.
package S2;

public interface l_2 extends kotlin.jvm.functions.Function1 {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
