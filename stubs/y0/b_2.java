// Shim: the shrunk name y0.b_2 for Play Billing's BillingFlowParams.ProductDetailsParams
// (a = product details, b = offer token), built from its builder.
package y0;

import app.billing.ProductDetailsParamsBuilder;

public final class b_2 {
    public final g_2 a;
    public final String b;

    public b_2(ProductDetailsParamsBuilder builder) {
        this.a = (g_2) builder.productDetails;
        this.b = (String) builder.offerToken;
    }
}
