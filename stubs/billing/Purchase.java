// Shim: Play Billing's Purchase as the app's billing callbacks read it (a = the original JSON,
// c = the parsed JSON); extends the served com.android.billingclient.api.Purchase.
package billing;

import org.json.JSONException;
import org.json.JSONObject;

public class Purchase extends com.android.billingclient.api.Purchase {
    public final String a;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        super(originalJson, signature);
        this.a = originalJson;
        this.c = new JSONObject(originalJson);
    }
}
