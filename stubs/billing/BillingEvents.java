// Shim: the inlined name for Play Billing's telemetry entries; hands on to y0.o_2.
package billing;

public final class BillingEvents {
    private BillingEvents() {
    }

    public static String failure(int reason, int api, BillingResult result) {
        return y0.o_2.a(reason, api, result);
    }
}
