// Shim: the shrunk name core.UnitValue for kotlin.Unit; hands on to it.
package core;

public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
