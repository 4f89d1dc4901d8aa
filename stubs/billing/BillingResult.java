// Shim: the inlined name for Play Billing's BillingResult (a response code and a debug message), as the
// app's billing callbacks read it. y0.d_2 is the same value under its shrunk name and extends this class.
package billing;

public class BillingResult {
    public final int responseCode;
    public final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
