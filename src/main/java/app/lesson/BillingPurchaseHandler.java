/*
 * Reacts to Play Billing callbacks for a LessonPurchaseActivity and turns purchases into saved
 * lesson unlocks. handlePurchases unlocks purchases that are already acknowledged and sends an
 * acknowledge request for the rest. Every outcome of that request, including local failures,
 * reaches onAcknowledgeResult on a fresh handler, which unlocks on response code 0.
 * revokeUnownedUnlocks checks the three unlock product ids against a purchase list and clears or
 * saves each one. All methods use the owner's category, billingClient, prefs name and unlock keys,
 * and an unlock always runs saveUnlock, loadUnlockState and then showUnlockedToast.
 */
package app.lesson;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import billing.Purchase;
import com.rallanix.nilelangu.mvvmCommon.NileLanuApp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.lessons.LessonPurchaseActivity;
import billing.BillingConnection;
import billing.BillingEvents;
import billing.BillingResult;
import billing.BillingResults;
import billing.BillingTask;
import callbacks.TimeoutCallback;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.ListUtils;
import playgames.PurchaseTokenParams;
import kotlin.jvm.internal.Intrinsics;

public final class BillingPurchaseHandler {
    /**
     * Activity whose state every callback reads and writes; a null owner makes each method throw
     * at its first check.
     */
    public final LessonPurchaseActivity owner;

    public BillingPurchaseHandler(LessonPurchaseActivity owner) {
        this.owner = owner;
    }

    /**
     * Receives the outcome of an acknowledge request: code 0 unlocks the lessons for the owner's
     * current category, code 7 only logs, and any other code is ignored.
     */
    public void onAcknowledgeResult(BillingResult billingResult) {
        String lessonName;

        LessonPurchaseActivity activity = owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0) {
            String category = activity.category;
            // The hash comparison only narrows the choice, and each branch still confirms with
            // equals. Example: category "egy" gives egyptian_arabic_lessons_unlock, while an
            // unrecognised category passes an empty name on to saveUnlock.
            int hashCode = category.hashCode();
            if (hashCode != 98692) {
                if (hashCode != 100375) {
                    if (hashCode == 99159625 && category.equals("heiro")) {
                        lessonName = "heiro_en_lessons_unlock";
                    } else {
                        lessonName = "";
                    }
                } else if (category.equals("egy")) {
                    lessonName = "egyptian_arabic_lessons_unlock";
                } else {
                    lessonName = "";
                }
            } else if (category.equals("cop")) {
                lessonName = "coptic_en_lessons_unlock";
            } else {
                lessonName = "";
            }
            activity.saveUnlock(lessonName);
            activity.loadUnlockState();
            activity.showUnlockedToast();
            Log.d("myTag", "Purchase Data: Acknowledge Purchase");
        } else if (responseCode == 7) {
            Log.d("myTag", "handlePurchase: Item Already Owned");
        }
    }

    /**
     * Stores the product list on the owner only when the query returned code 0 with at least one
     * product; otherwise it shows a short toast and keeps any earlier list. The list must not be
     * null, since isEmpty is called on it.
     */
    public void onProductDetailsResponse(BillingResult billingResult, ArrayList productDetailsList) {
        LessonPurchaseActivity activity = owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.responseCode == 0 && !productDetailsList.isEmpty()) {
            activity.productDetailsList = productDetailsList;
        } else {
            Toast.makeText(activity, "No available Products", 0).show();
        }
    }

    /**
     * Processes a purchase update: with code 0 each purchase is unlocked at once or acknowledged,
     * code 1 returns silently, code 7 logs each purchase's product id, and any other code is
     * logged as an error.
     */
    public void handlePurchases(BillingResult billingResult, List<Purchase> purchases) {
        String lessonName;

        LessonPurchaseActivity activity = owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        int responseCode = billingResult.responseCode;
        if (responseCode == 0 && purchases != null) {
            for (Purchase purchase : purchases) {
                Intrinsics.checkNotNull(purchase);
                Log.d("myTag", "HandlePurchase: PPLanguage " + activity.category);
                // A purchase whose purchaseState is 4 is skipped; when the field is missing it
                // defaults to 1 and the purchase is handled.
                if (purchase.c.optInt("purchaseState",1) != 4) {
                    // A missing acknowledged field counts as true. The lessons unlocked come from
                    // the owner's category, not from the purchase's own product id.
                    if (purchase.c.optBoolean("acknowledged",true)) {
                        String category = activity.category;
                        int hashCode = category.hashCode();
                        if (hashCode != 100375) {
                            if (hashCode != 98692) {
                                if (hashCode == 99159625 && category.equals("heiro")) {
                                    lessonName = "heiro_en_lessons_unlock";
                                } else {
                                    lessonName = "";
                                }
                            } else if (category.equals("cop")) {
                                lessonName = "coptic_en_lessons_unlock";
                            } else {
                                lessonName = "";
                            }
                        } else if (category.equals("egy")) {
                            lessonName = "egyptian_arabic_lessons_unlock";
                        } else {
                            lessonName = "";
                        }
                        activity.saveUnlock(lessonName);
                        activity.loadUnlockState();
                        activity.showUnlockedToast();
                        Log.d("myTag", "Purchase Data: is Acknowledged");
                        // An acknowledged purchase needs no request, so the loop moves on to the
                        // next purchase.
                        continue;
                    }

                    // Prefers the token key and falls back to purchaseToken; when both are absent
                    // optString gives an empty string, which the isEmpty branch below reports as
                    // invalidToken.
                    String purchaseToken = purchase.c.optString("token", purchase.c.optString("purchaseToken"));

                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    PurchaseTokenParams acknowledgePurchaseParams = new PurchaseTokenParams();
                    acknowledgePurchaseParams.purchaseToken = purchaseToken;
                    BillingConnection billingClient = activity.billingClient;

                    if (billingClient == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }

                    // A new handler receives the acknowledge result, so the unlock happens in
                    // onAcknowledgeResult rather than in this loop.
                    BillingPurchaseHandler listener = new BillingPurchaseHandler(activity);
                    // The checks run in this order: client not ready, empty token, acknowledgement
                    // not supported. The first check that fails is logged and passed straight to
                    // the listener, and no request is sent.
                    if (!billingClient.isReady()) {
                        BillingResult billingResult2 = BillingResults.disconnected;
                        billingClient.logEvent(BillingEvents.failure(2, 3, billingResult2));
                        listener.onAcknowledgeResult(billingResult2);
                    } else if (TextUtils.isEmpty(acknowledgePurchaseParams.purchaseToken)) {
                        com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Please provide a valid purchase token.");
                        BillingResult billingResult3 = BillingResults.invalidToken;
                        billingClient.logEvent(BillingEvents.failure(26, 3, billingResult3));
                        listener.onAcknowledgeResult(billingResult3);
                    } else if (!billingClient.ackSupported) {
                        BillingResult billingResult5 = BillingResults.notSupported;
                        billingClient.logEvent(BillingEvents.failure(27, 3, billingResult5));
                        listener.onAcknowledgeResult(billingResult5);
                    } else {
                        // Queues the acknowledge task on the client's handler with a 30000 timeout
                        // and a TimeoutCallback; a null return means it could not be queued, so
                        // the current connection result is reported instead.
                        if (billingClient.submit(new BillingTask(billingClient, acknowledgePurchaseParams, listener, 3), 30000L, new TimeoutCallback(billingClient, 23, listener), billingClient.getHandler()) == null) {
                            BillingResult billingResult6 = billingClient.getConnectionResult();
                            billingClient.logEvent(BillingEvents.failure(25, 3, billingResult6));
                            listener.onAcknowledgeResult(billingResult6);
                        }
                    }
                }
            }
            return;
        }

        if (responseCode == 1) {
            return;
        }
        if (responseCode != 7) {
            Log.e("myTag", "Billing error: " + responseCode);
            return;
        }
        // Code 7 with a null list logs nothing; a purchase whose JSON cannot be parsed or has no
        // productId is logged and skipped.
        if (purchases != null) {
            for (Purchase purchase : purchases) {
                try {
                    String productId = new JSONObject(purchase.a).getString("productId");
                    Log.d("myTag", "Item already owned: " + productId);
                } catch (JSONException e) {
                    Log.e("myTag", "Error parsing purchase JSON", e);
                }
            }
        }
    }

    /**
     * Brings the saved unlock flags in line with a purchase list, and only when the query returned
     * code 0. Example: if the list holds only coptic_en_lessons_unlock, the egyptian and heiro
     * keys are set to 0 and coptic is saved through saveUnlock.
     */
    public void revokeUnownedUnlocks(BillingResult billingResult, List<Purchase> purchases) {
        LessonPurchaseActivity activity = owner;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(purchases, "purchases");
        int responseCode = billingResult.responseCode;

        if (responseCode == 0) {
            // Collects one product id per purchase, sized from the purchase count.
            List productIds = new ArrayList(CollectionUtils.sizeOrDefault(purchases));
            for (Purchase purchase : purchases) {
                purchase.getClass();
                List productIds2 = new ArrayList();

                // A purchase lists its products either in a productIds array or in a single
                // productId. Only the first id counts, so the other products of a multi-product
                // purchase are treated as not owned.
                if (purchase.c.has("productIds")) {
                    JSONArray productIdsJsonArray = purchase.c.optJSONArray("productIds");

                    if (productIdsJsonArray != null) {
                        for (int i = 0; i < productIdsJsonArray.length(); i++) {
                            productIds2.add(productIdsJsonArray.optString(i));
                        }
                    }
                } else if (purchase.c.has("productId")) {
                    productIds2.add(purchase.c.optString("productId"));
                }
                productIds.add((String) ListUtils.firstItem(productIds2));
            }
            // Each hash constant below is paired with an equals check on one of these three ids,
            // and that check selects the preference key to reset.
            for (String unlock : (List<String>) ArrayUtils.asList(new String[]{"egyptian_arabic_lessons_unlock", "coptic_en_lessons_unlock", "heiro_en_lessons_unlock"})) {
                if (!productIds.contains(unlock)) {
                    int hashCode = unlock.hashCode();
                    String prefsName = activity.prefsName;
                    if (hashCode != 878947240) {
                        if (hashCode != 972918697) {
                            if (hashCode == 1507019927 && unlock.equals("egyptian_arabic_lessons_unlock")) {
                                // apply updates the in-memory preferences at once and writes them
                                // to disk in the background.
                                SharedPreferences.Editor editor = activity.getSharedPreferences(prefsName, 0).edit();
                                editor.putInt(activity.egyUnlockKey, 0);
                                editor.apply();
                            }
                        } else if (unlock.equals("coptic_en_lessons_unlock")) {
                            SharedPreferences.Editor editor = activity.getSharedPreferences(prefsName, 0).edit();
                            editor.putInt(activity.copUnlockKey, 0);
                            editor.apply();
                        }
                    } else if (unlock.equals("heiro_en_lessons_unlock")) {
                        SharedPreferences.Editor editor = activity.getSharedPreferences(prefsName, 0).edit();
                        editor.putInt(activity.heiroUnlockKey, 0);
                        editor.apply();
                    }
                    int flag = NileLanuApp.DEFAULT_FLAG;
                } else if (productIds.contains(unlock)) {
                    activity.saveUnlock(unlock);
                }
            }
        }
    }

}
