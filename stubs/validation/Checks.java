/*
 * Shim: the shrunk name validation.Checks for Google Play services' precondition check
 * (checkNotNull with the message first): fails with the message when the value is null.
 */
package validation;

public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(String message, T value) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
