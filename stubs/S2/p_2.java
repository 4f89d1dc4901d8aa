// Shim: the shrunk name S2.p_2 for kotlin.jvm.functions.Function2, whose invoke is named h here.
package S2;

public interface p_2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    Object h(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return h(p1, p2);
    }
}
