// Shim: the shrunk name H2.f for kotlin.Unit; hands on to it.
package H2;

public final class f {
    public static final kotlin.Unit c = kotlin.Unit.INSTANCE;

    private f() {
    }
}
