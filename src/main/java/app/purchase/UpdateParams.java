package app.purchase;

/** A purchase flow's subscription update parameters: the old purchase token, the proration mode, the original transaction id. */
public final class UpdateParams {
    public final int kind;
    public final byte flags;
    public Object oldPurchaseToken;
    public int prorationMode;
    public Object originalTransactionId;

    /**
     * kind and flags are fixed here; the token, proration mode and transaction id are set
     * afterwards.
     */
    public UpdateParams(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
