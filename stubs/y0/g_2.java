// Shim: the shrunk name y0.g_2 for Play Billing's ProductDetails, read from the product's JSON
// (b = the JSON, c = product id, d = product type, f = details token, g = serialized doc id,
// h = subscription offers or null, a() = the one-time offer or null).
package y0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    public final JSONObject b;
    public final String c;
    public final String d;
    public final String f;
    public final String g;
    public final List<f> h;
    private final OneTimeOffer oneTimeOffer;

    /** Play Billing's ProductDetails.OneTimePurchaseOfferDetails (a = offer token). */
    public static final class OneTimeOffer {
        public final String a;

        OneTimeOffer(JSONObject offer) {
            this.a = offer.optString("offerIdToken");
        }
    }

    public g_2(String json) throws JSONException {
        b = new JSONObject(json);
        c = b.optString("productId");
        d = b.optString("type");
        if (c.isEmpty() || d.isEmpty()) {
            throw new IllegalArgumentException("Product id or type cannot be empty.");
        }
        f = b.optString("skuDetailsToken");
        g = b.optString("serializedDocid");
        JSONObject offer = b.optJSONObject("oneTimePurchaseOfferDetails");
        oneTimeOffer = offer == null ? null : new OneTimeOffer(offer);
        JSONArray offers = b.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            h = d.equals("subs") || d.equals("play_pass_subs") ? new ArrayList<f>() : null;
        } else {
            h = new ArrayList<>();
            for (int index = 0; index < offers.length(); index++) {
                h.add(new f(offers.getJSONObject(index)));
            }
        }
    }

    public OneTimeOffer a() {
        return oneTimeOffer;
    }
}
