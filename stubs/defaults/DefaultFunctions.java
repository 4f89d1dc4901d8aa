// Shim: the shrunk name defaults.DefaultFunctions for a Kotlin stdlib default lambda (a supplier with
// nothing to give, as generateSequence's seed function is when none is passed).
package defaults;

import functions.ValueSupplier;

public final class DefaultFunctions {
    public static final ValueSupplier provider = () -> null;

    private DefaultFunctions() {
    }
}
