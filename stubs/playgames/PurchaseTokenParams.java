// Shim: the inlined name for Play Billing's AcknowledgePurchaseParams (the purchase token).
package playgames;

public final class PurchaseTokenParams {
    public String purchaseToken;
}
