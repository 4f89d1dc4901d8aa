/*
 * Checks billing on lesson-list screens under Robolectric, where the screen's billing connection
 * fails and a purchase has to be handed straight to the purchase listener taken from the screen's
 * billing client. Unlock state lives in three integer preferences of the sharedPrefs file, one per
 * language and 0 when absent, and the tests read them back through assertUnlocks. Purchases are
 * built from JSON, so a test chooses the product and whether it is already acknowledged.
 */
package app.lessons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.util.Log;

import app.lesson.BillingPurchaseHandler;
import app.lesson.LessonActivity;
import billing.Purchase;

import com.rallanix.nilelangu.langslessons.CoptLesson;
import com.rallanix.nilelangu.langslessons.EgyArLesson;

import java.util.Collections;

import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Billing on a lesson-list screen: there is no store, so only a purchase that a test hands in unlocks. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {

    private static <T extends LessonActivity> T open(Class<T> screen, String language, String activityId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtra("Language", language)
                .putExtra("learner_lang", "en")
                .putExtra("activityID", activityId);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs what setup queued on the main looper, so setup's callbacks have arrived before the
        // test starts checking.
        idle();
        return activity;
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
    }

    private static void assertUnlocks(int egy, int cop, int heiro) {
        assertEquals("egy", egy, prefs().getInt("egyArUnlockData", 0));
        assertEquals("cop", cop, prefs().getInt("copUnlockData", 0));
        assertEquals("heiro", heiro, prefs().getInt("heiroUnlockData", 0));
    }

    private static Purchase purchase(String productId, boolean acknowledged) throws JSONException {
        // Each product gets its own token, token- followed by the product id, and the acknowledged
        // flag is written as a JSON boolean.
        return new Purchase("{\"orderId\":\"GPA.0001\",\"packageName\":\"com.rallanix.nilelangu\",\"productId\":\""
                + productId + "\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"token-" + productId
                + "\",\"acknowledged\":" + acknowledged + "}", "");
    }

    /** The listener the screen's billing client was built with (the purchases-updated path). */
    private static BillingPurchaseHandler handler(LessonActivity activity) {
        return activity.billingClient.d.d;
    }

    @Test
    public void lessonListConnectsToBillingWhichAnswersUnpaid() {
        // Clearing the log first means a matching line can only come from this screen's
        // connection.
        ShadowLog.clear();
        EgyArLesson activity = open(EgyArLesson.class, "egy", "egy_en");

        assertNotNull("the screen starts the billing connection", activity.billingClient);
        assertFalse(activity.billingClient.a());
        assertEquals(0, activity.billingClient.a);
        boolean unavailable = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("myTag")) {
            // |= keeps a match once found, so any one matching line among the tag's logs is
            // enough.
            unavailable |= item.msg.startsWith("Billing setup failed: 3");
        }
        assertTrue("the connection callback gets BILLING_UNAVAILABLE", unavailable);
        assertNull("no products without a store", activity.productDetailsList);
        // With no products and nothing bought, the first value of the loaded unlock state is 0 as
        // well.
        assertEquals(0, activity.loadUnlockState()[0].intValue());
        assertUnlocks(0, 0, 0);
    }

    @Test
    public void unlockButtonFindsNoProductAndLeavesTheLessonsLocked() {
        EgyArLesson activity = open(EgyArLesson.class, "egy", "egy_en");

        activity.onUnlockLessonsButtonClicked(null);
        idle();

        assertEquals("egy", activity.category);
        // With no product details, the click ends in a toast and every unlock preference stays 0.
        assertEquals("Product not found", ShadowToast.getTextOfLatestToast());
        assertUnlocks(0, 0, 0);
    }

    @Test
    public void purchaseMadeByTheTestUnlocksItsLanguageOnly() throws Exception {
        CoptLesson activity = open(CoptLesson.class, "cop", "cop_en");
        activity.onUnlockLessonsButtonClicked(null);
        idle();

        // The acknowledged Coptic purchase goes in with the same response code the replacement
        // test uses for owned purchases; only copUnlockData turns to 1.
        handler(activity).handlePurchases(y0.q_2.i, Collections.singletonList(purchase("coptic_en_lessons_unlock", true)));
        idle();

        assertUnlocks(0, 1, 0);
        assertEquals(1, activity.copUnlocked);
        assertEquals("Coptic Lessons Unlocked!", ShadowToast.getTextOfLatestToast());
        // A second click on the now unlocked language only shows the already-unlocked toast.
        activity.onUnlockLessonsButtonClicked(null);
        assertEquals("You have already unlocked this language", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void purchaseThatCannotBeAcknowledgedOrFailsStaysLocked() throws Exception {
        EgyArLesson activity = open(EgyArLesson.class, "egy", "egy_en");
        activity.onUnlockLessonsButtonClicked(null);
        idle();
        BillingPurchaseHandler handler = handler(activity);

        // Unacknowledged: the acknowledgement needs the store, which is not connected.
        handler.handlePurchases(y0.q_2.i, Collections.singletonList(purchase("egyptian_arabic_lessons_unlock", false)));
        idle();
        assertUnlocks(0, 0, 0);

        // A failed purchase flow hands in no purchases.
        handler.handlePurchases(y0.q_2.c, null);
        idle();
        assertUnlocks(0, 0, 0);
    }

    @Test
    public void ownedPurchasesReplaceTheUnlockPreferences() throws Exception {
        EgyArLesson activity = open(EgyArLesson.class, "egy", "egy_en");
        // apply updates the in-memory preferences at once, so the handler sees copUnlockData 1
        // without waiting for the disk write.
        prefs().edit().putInt("copUnlockData", 1).apply();
        BillingPurchaseHandler handler = handler(activity);

        // The unpaid answer leaves the preferences as they are.
        handler.revokeUnownedUnlocks(y0.q_2.c, Collections.<Purchase>emptyList());
        assertUnlocks(0, 1, 0);

        // With this response code the owned list decides all three keys: the Egyptian Arabic
        // product sets egy to 1 and cop, set to 1 before, drops to 0.
        handler.revokeUnownedUnlocks(y0.q_2.i, Collections.singletonList(purchase("egyptian_arabic_lessons_unlock", true)));
        assertUnlocks(1, 0, 0);
    }
}
