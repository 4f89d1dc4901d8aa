// Shim: the shrunk name D.g_2 for small outlined helpers (string building and hash steps).
package D;

public final class g_2 {
    private g_2() {
    }

    /** sb.append(first).append(second).toString() */
    public static String j(StringBuilder sb, String first, String second) {
        return sb.append(first).append(second).toString();
    }

    /** The cast check of an item to Play Billing's SkuDetails (null passes, anything else throws). */
    public static void u(Object item) {
        com.android.billingclient.api.SkuDetails details = (com.android.billingclient.api.SkuDetails) item;
    }

    /** (Integer.hashCode(value) + result) * multiplier */
    public static int d(int value, int result, int multiplier) {
        return (Integer.hashCode(value) + result) * multiplier;
    }
}
