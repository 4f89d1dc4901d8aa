// Shim: the shrunk name y0.c_2 for Play Billing's BillingFlowParams (a = has package name,
// b = obfuscated account id, c = obfuscated profile id, d = subscription update params,
// e = product details params, f = SkuDetails list, g = offer personalized).
package y0;

import app.purchase.UpdateParams;

import java.util.ArrayList;

public final class c_2 {
    public boolean a;
    public String b;
    public String c;
    public UpdateParams d;
    public com.google.android.gms.internal.play_billing.e_2 e;
    public ArrayList<Object> f;
    public boolean g;
}
