// Shim: the shrunk name a3.k_2 for kotlin.text.StringsKt as the given code calls it (V = contains,
// g0 = requireNonNegativeLimit, h0 = split, f0 = replace); each member hands on to kotlin.text.StringsKt.
package a3;

import java.util.List;

import kotlin.text.StringsKt;

public final class k_2 {
    private k_2() {
    }

    public static boolean V(CharSequence text, String other) {
        return StringsKt.contains(text, other, false);
    }

    public static void g0(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    public static List<String> h0(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String f0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
