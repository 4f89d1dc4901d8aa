package app.callbacks;

import android.util.Log;

import java.util.Arrays;

import app.lesson.BillingPurchaseHandler;
import app.lessons.LessonPurchaseActivity;

/**
 * Takes the result of a lesson-list screen's billing connection. Once connected, it queries the three
 * unlock products and reads the owned purchases into the unlock preferences.
 */
public final class ConnectionCallback {
    public final int kind;
    public final LessonPurchaseActivity owner;

    public ConnectionCallback(int kind, LessonPurchaseActivity owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Any nonzero code only logs the code and message and returns, so neither products nor
     * purchases are queried after a failed setup.
     */
    public final void q(y0.d_2 billingResult) {
        if (billingResult.b != 0) {
            Log.d("myTag", "Billing setup failed: " + billingResult.b + " " + billingResult.c);
            return;
        }
        y0.a_2 billingClient = owner.billingClient;
        // The same handler receives both the product details and the owned purchases, so it must
        // accept either result.
        BillingPurchaseHandler handler = billingClient.d.d;
        billingClient.queryProductDetails(Arrays.asList("egyptian_arabic_lessons_unlock", "coptic_en_lessons_unlock", "heiro_en_lessons_unlock"), handler);
        billingClient.queryPurchases(handler);
    }
}
