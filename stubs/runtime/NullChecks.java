// Shim: the shrunk name runtime.NullChecks for kotlin.jvm.internal.Intrinsics (checkParameter =
// checkNotNullParameter, throwUninitialized = throwUninitializedPropertyAccessException); hands on to it.
package runtime;

public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void throwUninitialized(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
