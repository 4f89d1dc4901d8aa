// Shim: the shrunk name y0.q_2 for Play Billing's table of fixed results that its client answers with
// (response codes as in com.android.billingclient.api.BillingClient.BillingResponseCode).
package y0;

public final class q_2 {
    private q_2() {
    }

    public static final d_2 c = a("Billing service unavailable on device.", 3);
    public static final d_2 d = a("Client is already in the process of connecting to billing service.", 5);
    public static final d_2 f = a("Client does not support extra params.", -2);
    public static final d_2 i = a("", 0);
    public static final d_2 j = a("Service connection is disconnected.", -1);
    public static final d_2 k = a("Timeout communicating with service.", 2);
    public static final d_2 l = a("Client does not support subscriptions.", -2);
    public static final d_2 m = a("Client does not support multi-item purchases.", -2);
    public static final d_2 n = a("Client does not support offer_id_token.", -2);
    public static final d_2 o = a("Client does not support ProductDetails.", -2);
    public static final d_2 q = a("No valid PurchasesUpdatedListener was set.", 5);
    /** The result for an empty or missing purchase token. */
    public static final d_2 r = a("Invalid purchase token.", 5);
    /** The result when the service does not take acknowledgements. */
    public static final d_2 s = a("Client does not support acknowledging purchases.", -2);
    /** The result of any call that the service could not answer. */
    public static final d_2 t = a("An internal error occurred.", 6);

    public static d_2 a(String debugMessage, int responseCode) {
        return new d_2(responseCode, debugMessage);
    }
}
