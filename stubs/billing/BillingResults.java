// Shim: the inlined names for Play Billing's fixed results that its acknowledge call answers with; the
// same values as y0.q_2's.
package billing;

public final class BillingResults {
    private BillingResults() {
    }

    public static final BillingResult disconnected = y0.q_2.j;
    public static final BillingResult invalidToken = y0.q_2.r;
    public static final BillingResult notSupported = y0.q_2.s;
}
