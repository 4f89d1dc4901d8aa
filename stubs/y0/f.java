// Shim: the shrunk name y0.f for Play Billing's ProductDetails.SubscriptionOfferDetails (a = offer token).
package y0;

import org.json.JSONObject;

public final class f {
    public final String a;

    public f(JSONObject offer) {
        this.a = offer.optString("offerIdToken");
    }
}
