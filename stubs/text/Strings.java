// Shim: the shrunk name text.Strings for kotlin.text.StringsKt (replace = replace(..., false);
// checkRadix(0) is the inlined split prologue, requireNonNegativeLimit); hands on to it.
package text;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    public static void checkRadix(int limit) {
        StringsKt.requireNonNegativeLimit(limit);
    }

    /** An outlined StringBuilder append chain (B: SideSheetStateHandler). */
    public static String concat(StringBuilder builder, String middle, String end) {
        return builder.append(middle).append(end).toString();
    }

}
