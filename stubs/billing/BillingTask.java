// Stand-in for Play Billing's acknowledge request to the store's service. There is no store on this
// machine: the request answers BILLING_UNAVAILABLE to the listener, so nothing is acknowledged.
package billing;

import app.lesson.BillingPurchaseHandler;
import playgames.PurchaseTokenParams;

import java.util.concurrent.Callable;

public final class BillingTask implements Callable<Object> {
    public final BillingConnection client;
    public final PurchaseTokenParams params;
    public final BillingPurchaseHandler listener;
    public final int kind;

    public BillingTask(BillingConnection client, PurchaseTokenParams params, BillingPurchaseHandler listener, int kind) {
        this.client = client;
        this.params = params;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        final BillingResult result = y0.q_2.c;
        client.logEvent(BillingEvents.failure(result.responseCode, 3, result));
        client.getHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onAcknowledgeResult(result);
            }
        });
        return null;
    }
}
