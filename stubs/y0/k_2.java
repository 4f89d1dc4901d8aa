// Stand-in for Play Billing's buy-intent request with extra params (API 6 and up). There is no store
// on this machine, so the request answers BILLING_UNAVAILABLE and no purchase is made.
package y0;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class k_2 implements Callable<Bundle> {
    public final a_2 client;
    public final int apiVersion;
    public final String sku;
    public final String skuType;
    public final c_2 params;
    public final Bundle extras;

    public k_2(a_2 client, int apiVersion, String sku, String skuType, c_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.sku = sku;
        this.skuType = skuType;
        this.params = params;
        this.extras = extras;
    }

    @Override
    public Bundle call() {
        return j.unavailable();
    }
}
