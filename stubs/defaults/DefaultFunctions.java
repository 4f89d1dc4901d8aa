// Shim: the shrunk name defaults.DefaultFunctions for a Kotlin stdlib default lambda (a supplier with
// nothing to give, as generateSequence's seed function is when none is passed).
package defaults;

import kotlin.jvm.functions.Function0;

public final class DefaultFunctions {
    public static final Function0<Object> provider = () -> null;

    private DefaultFunctions() {
    }
}
