// Shim: the shrunk name y0.d_2 for Play Billing's BillingResult (b = response code, c = debug message).
package y0;

public final class d_2 extends billing.BillingResult {
    public final int b;
    public final String c;

    public d_2(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
        this.b = responseCode;
        this.c = debugMessage;
    }
}
