// Shim: the inlined name for Play Billing's timeout of an acknowledge request: logs the failure and
// answers the listener with the timeout result.
package callbacks;

import app.lesson.BillingPurchaseHandler;
import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingResult;

public final class TimeoutCallback implements Runnable {
    public final BillingConnection client;
    public final int reason;
    public final BillingPurchaseHandler listener;

    public TimeoutCallback(BillingConnection client, int reason, BillingPurchaseHandler listener) {
        this.client = client;
        this.reason = reason;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult result = y0.q_2.k;
        client.logEvent(BillingEvents.failure(reason, 3, result));
        listener.onAcknowledgeResult(result);
    }
}
