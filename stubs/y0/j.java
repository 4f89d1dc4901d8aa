// Stand-in for Play Billing's plain buy-intent request (API 3). There is no store on this machine, so
// the request answers BILLING_UNAVAILABLE and no purchase is made.
package y0;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class j implements Callable<Bundle> {
    public final a_2 client;
    public final String sku;
    public final String skuType;
    public final int kind;

    public j(a_2 client, String sku, String skuType, int kind) {
        this.client = client;
        this.sku = sku;
        this.skuType = skuType;
        this.kind = kind;
    }

    @Override
    public Bundle call() {
        return unavailable();
    }

    static Bundle unavailable() {
        Bundle answer = new Bundle();
        answer.putInt("RESPONSE_CODE", q_2.c.b);
        answer.putString("DEBUG_MESSAGE", q_2.c.c);
        return answer;
    }
}
