// Shim: the shrunk name y0.o_2 for Play Billing's client telemetry entries (reason, API, result); the
// entries are only logged here.
package y0;

public final class o_2 {
    private o_2() {
    }

    /** A failure entry: reason code, API number (2 = launch, 3 = acknowledge, 6 = connect) and the result. */
    public static String a(int reason, int api, billing.BillingResult result) {
        return "failure reason " + reason + ", api " + api + ": " + result;
    }

    /** A success entry for the API number. */
    public static String b(int api) {
        return "success, api " + api;
    }
}
