/*
 * Sets up a Play Billing connection when the activity is created, launches a purchase for one
 * product ID, and stores per-category lesson unlock flags in SharedPreferences. onCreate calls
 * startBillingConnection, which stores the client in billingClient; launchPurchaseFlow then needs
 * that client plus a productDetailsList holding the requested ID, and while the list is null or
 * lacks the ID it only shows a "Product not found" toast. When a launch ends with response code 7,
 * saveUnlock writes a flag of 1 under one of three keys, and loadUnlockState reads those keys back
 * into the three int fields. The constructor independently fills lessons with 200 Lesson entries.
 */
package app.lessons;

import app.callbacks.ConnectionCallback;

import app.callbacks.TaskCompleteListener;

import app.lesson.BillingPurchaseHandler;

import G1.o_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.billingclient.api.ProxyBillingActivity;

import app.config.ClientContext;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.billing.ProductDetailsParamsBuilder;

import y0.j;
import y0.q_2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import b3.CancellableContinuationImpl;

import app.purchase.UpdateParams;

public class LessonPurchaseActivity extends BaseActivity {

    /**
     * Assigned only by startBillingConnection; launchPurchaseFlow throws
     * IllegalStateException("billingClient") while it is still null, so the connection must be
     * started (onCreate does this) before any purchase is launched.
     */
    public y0.a_2 billingClient;
    /**
     * Searched by launchPurchaseFlow for the first entry whose field c equals the requested
     * product ID; a null list is treated the same as a list with no match.
     */
    public List<y0.g_2> productDetailsList;
    public final String saveName = "game_save";
    /**
     * Filled only by loadUnlockState and 0 until it runs; saveUnlock stores 1 for an unlocked
     * category, and a missing key reads back as 0.
     */
    public int egyUnlocked,copUnlocked,heiroUnlocked;
    /**
     * Shared by loadUnlockState and saveUnlock, both in private mode; a different name here would
     * stop earlier saved unlocks from being read.
     */
    public final String prefsName = "sharedPrefs";
    /**
     * Each key string is written by saveUnlock and read by loadUnlockState, so changing one
     * changes both sides, and values stored under the old string are no longer found.
     */
    public final String egyUnlockKey ="egyArUnlockData";
    public final String copUnlockKey = "copUnlockData";
    public final String heiroUnlockKey = "heiroUnlockData";
    /**
     * Read only by showUnlockedToast; the empty default matches none of its three cases, so the
     * toast then has no language name.
     */
    public String category = "";
    /**
     * Turns a callback into a suspending result: it builds a cancellable continuation over
     * $completion, gives callback a TaskCompleteListener constructed with that continuation and
     * 11, and returns the continuation's q() value to the caller.
     */
    public static Object awaitCallback(
            final o_2 callback, Continuation $completion) {
        CancellableContinuationImpl safeCont = new CancellableContinuationImpl(m2.b_2.o($completion), 1);
        safeCont.r();
        callback.a(new TaskCompleteListener(safeCont, 11));
        return safeCont.q();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so a recreated activity builds a new client and replaces the one
        // held in billingClient.
        startBillingConnection();
    }

    /**
     * Builds a fresh client with a BillingPurchaseHandler for this activity, then takes one of
     * four paths: report an already valid connection, refuse while state is 1 (connecting) or 3
     * (closed), or try to bind the billing service. Each path except a successful bind hands its
     * result to connectionCallback.q at once; after a successful bind the outcome arrives later
     * through the connection object stored in the client's h field.
     */
    public final void startBillingConnection() {
        ClientContext clientContext = new ClientContext(26);
        BillingPurchaseHandler purchaseHandler = new BillingPurchaseHandler(this);
        billingClient = new y0.a_2(clientContext, this, purchaseHandler);
        ConnectionCallback connectionCallback = new ConnectionCallback(5, this);
        if (billingClient.a()) {
            com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.h(y0.o_2.b(6));
            connectionCallback.q(q_2.i);
        } else {
            // The log messages give the meaning of the state values: 1 is connecting and 3 is
            // closed; failure paths below set it back to 0.
            int state = billingClient.a;
            // Kept at 1 when a service resolves but its ServiceInfo is null, because neither inner
            // branch then assigns a code; for example a non-empty list whose first entry has null
            // serviceInfo reports 1.
            int resultCode = 1;
            if (state == 1) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                y0.d_2 notReadyResult2 = q_2.d;
                billingClient.g(y0.o_2.a(37, 6, notReadyResult2));
                connectionCallback.q(notReadyResult2);
            } else if (billingClient.a == 3) {
                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                y0.d_2 notReadyResult3 = q_2.j;
                billingClient.g(y0.o_2.a(38, 6, notReadyResult3));
                connectionCallback.q(notReadyResult3);
            } else {
                // Marked as connecting before binding so a second call in this state takes the
                // "already in the process" branch; every failure path below resets it to 0.
                billingClient.a = 1;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Starting in-app billing setup.");
                // The connection object is stored before bindService so that its callbacks can
                // reach connectionCallback once the bind completes.
                billingClient.h = new y0.n_2(billingClient, connectionCallback);
                Intent intentToService = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // Setting the package restricts the query to services inside the Play Store
                // package.
                intentToService.setPackage("com.android.vending");
                List<ResolveInfo> intentServices = billingClient.e.getPackageManager().queryIntentServices(intentToService, 0);
                if (intentServices != null && !intentServices.isEmpty()) {
                    ServiceInfo serviceInfo = intentServices.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String className = serviceInfo.name;
                        // Only a service from com.android.vending with a non-null class name is
                        // bound; anything else is reported with code 40.
                        if ("com.android.vending".equals(packageName) && className != null) {
                            ComponentName component = new ComponentName(packageName, className);
                            Intent intent = new Intent(intentToService);
                            intent.setComponent(component);
                            intent.putExtra("playBillingLibraryVersion", billingClient.b);
                            // A flag value of 1 is Context.BIND_AUTO_CREATE; on success the method
                            // returns without calling connectionCallback, leaving that to the
                            // service connection.
                            if (billingClient.e.bindService(intent, billingClient.h, 1)) {
                                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Service was bonded successfully.");
                                return;
                            } else {
                                com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Connection to Billing service is blocked.");
                                resultCode = 39;
                            }
                        } else {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            resultCode = 40;
                        }
                    }
                } else {
                    // Code 41 is used when no service answers the bind intent at all.
                    resultCode = 41;
                }
                // All failure paths meet here: the state returns to 0 so a later call can try
                // again, and the collected resultCode is logged with q_2.c and passed to
                // connectionCallback.
                billingClient.a = 0;
                com.google.android.gms.internal.play_billing.o_2.d("BillingClient", "Billing service unavailable on device.");
                y0.d_2 resultObj = q_2.c;
                billingClient.g(y0.o_2.a(resultCode, 6, resultObj));
                connectionCallback.q(resultObj);
            }
        }
    }

    public List<Lesson> lessons;
    /**
     * Builds lessons as five blocks of 40 in the order egy/en, heiro/en, heiro/ar, cop/en, cop/ar,
     * so positions 0–39 are egy/en, 40–79 heiro/en, 80–119 heiro/ar, 120–159 cop/en and 160–199
     * cop/ar; for example position 40 is heiro/en lesson 1.
     */
    public LessonPurchaseActivity() {
        List<Lesson> egy_en = new ArrayList<>(40);
        int egy_en_index = 0;
        while (egy_en_index < 40) {
            // The pre-increment numbers lessons 1 to 40 rather than 0 to 39, and the loop stops
            // once the index reaches 40.
            egy_en.add(new Lesson(++egy_en_index,"egy","en"));
        }
        List<Lesson> hiero_en = new ArrayList<>(40);
        int hiero_en_index = 0;
        while (hiero_en_index < 40) {
            hiero_en.add(new Lesson(++hiero_en_index,"heiro","en"));
        }
        List<Lesson> hiero_ar = new ArrayList<>(40);
        int hiero_ar_index = 0;
        while (hiero_ar_index < 40) {
            hiero_ar.add(new Lesson(++hiero_ar_index,"heiro","ar"));
        }
        List<Lesson> cop_en = new ArrayList<>(40);
        int cop_en_index = 0;
        while (cop_en_index < 40) {
            cop_en.add(new Lesson(++cop_en_index,"cop","en"));
        }
        List<Lesson> cop_ar = new ArrayList<>(40);
        int cop_ar_index = 0;
        while (cop_ar_index < 40) {
            cop_ar.add(new Lesson(++cop_ar_index,"cop","ar"));
        }
        List<Lesson> gold = new ArrayList<>(1);
        gold.add(new Lesson(0,"0","0"));
        List<Lesson> ret = new ArrayList<>();
        ret.addAll(egy_en);
        ret.addAll(hiero_en);
        ret.addAll(hiero_ar);
        ret.addAll(cop_en);
        ret.addAll(cop_ar);

        lessons = ret;
    }

    /**
     * Looks up the product, builds a single-product params list with an offer token, checks it,
     * then runs the client's capability checks in a fixed order and, if all pass, asks for a buy
     * bundle with a 5000 ms wait and starts ProxyBillingActivity with its PendingIntent. Each
     * outcome ends up in result; in this method only response code 7 leads to saveUnlock, and a
     * successful launch unlocks nothing here.
     */
    public final void launchPurchaseFlow(Activity activity, String productId) {
        Iterable<y0.g_2> candidates = productDetailsList;
        y0.g_2 productDetails = null;
        if (candidates != null) {
            Iterator<y0.g_2> iterator = candidates.iterator();
            y0.g_2 element;
            // Linear search in which the first match wins; Intrinsics.areEqual is null-safe, so an
            // entry with a null c is skipped instead of throwing.
            while (true) {
                if (!iterator.hasNext()) {
                    element = null;
                    break;
                }
                element = iterator.next();
                if (Intrinsics.areEqual(element.c, productId)) {
                    break;
                }
            }
            productDetails = element;
        }
        if (productDetails != null) {
            ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder(5);
            productDetailsParamsBuilder.productDetails = productDetails;
            // The token from a() is taken first, and the subscription offer chosen below replaces
            // it when that offer has a non-null token.
            if (productDetails.a() != null) {
                String offerToken = productDetails.a().a;
                if (offerToken != null) {
                    productDetailsParamsBuilder.offerToken = offerToken;
                }
            }
            // A non-null h is what the check below treats as a subscription; a null token from the
            // chosen offer is ignored, while an empty one throws IllegalArgumentException.
            List subscriptionOffers = productDetails.h;
            if (subscriptionOffers != null) {
                y0.f offerDetails = (y0.f) I2.e_2.c0(subscriptionOffers);
                if (offerDetails != null) {
                    String offerToken = offerDetails.a;
                    if (offerToken != null) {
                        if (TextUtils.isEmpty(offerToken)) {
                            throw new IllegalArgumentException("offerToken can not be empty");
                        }
                        productDetailsParamsBuilder.offerToken = offerToken;
                    }
                }
            }
            y0.g_2 builtDetails = (y0.g_2) productDetailsParamsBuilder.productDetails;
            if (builtDetails == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // A subscription product must end this step with an offer token, otherwise a
            // NullPointerException is thrown before anything reaches the client.
            if (builtDetails.h != null && (String) productDetailsParamsBuilder.offerToken == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List paramsList = z0.a_2.x(new y0.b_2(productDetailsParamsBuilder));

            ArrayList<y0.b_2> params = new ArrayList<y0.b_2>(paramsList);
            // With one product both loops below only compare the first entry with itself and
            // always pass; "play_pass_subs" products are exempt from the type and package-name
            // rules.
            boolean hasProducts = !params.isEmpty();
            if (hasProducts) {
                y0.b_2 firstParams = params.get(0);

                for (int index = 0; index < params.size(); ++index) {
                    y0.b_2 currentParams = params.get(index);
                    if (currentParams == null) {
                        throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                    }

                    if (index != 0) {
                        y0.g_2 currentDetails = currentParams.a;
                        if (!currentDetails.d.equals(firstParams.a.d) && !currentDetails.d.equals("play_pass_subs")) {
                            throw new IllegalArgumentException("All products should have same ProductType.");
                        }
                    }
                }

                // JSONObject.optString returns "" for a missing key, so products without a
                // packageName compare as equal here.
                String firstPackageName = firstParams.a.b.optString("packageName");

                for (y0.b_2 currentParams : params) {
                    if (!firstParams.a.d.equals("play_pass_subs") && !currentParams.a.d.equals("play_pass_subs") && !firstPackageName.equals(currentParams.a.b.optString("packageName"))) {
                        throw new IllegalArgumentException("All products must have the same package name.");
                    }
                }


            } else {
                throw new IllegalArgumentException("Details of the products must be provided.");
            }

            y0.c_2 builder = new y0.c_2();
            // True when the first product has a non-empty packageName; this flag counts as an
            // extra parameter in the support check further down, so such a purchase needs the
            // client's k flag.
            builder.a = hasProducts && !params.get(0).a.b.optString("packageName").isEmpty();
            builder.b = null;
            builder.c = null;
            // TextUtils.isEmpty(null) is true, so both flags here come out false and the else
            // branch always sets the update params.
            boolean hasOldPurchase = !(TextUtils.isEmpty(null) && TextUtils.isEmpty(null));
            boolean hasOriginalTransaction = !TextUtils.isEmpty(null);

            if (hasOldPurchase && hasOriginalTransaction) {
                throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
            } else {
                // No old token, proration mode 0 and no original transaction id, so the matching
                // bundle entries below are all left out.
                UpdateParams updateParams = new UpdateParams(6,(byte)0);
                updateParams.oldPurchaseToken = null;
                updateParams.prorationMode = 0;
                updateParams.originalTransactionId = null;

                builder.d = updateParams;
            }
            builder.f = new ArrayList<>();
            builder.g = false;
            // Product params are stored here and later both iterated and read by index when the
            // request bundle is built.
            builder.e = com.google.android.gms.internal.play_billing.e_2.o(params);


            y0.a_2 billingCient = billingClient;
            if (billingCient == null) {
                throw new IllegalStateException("billingClient");
            }
            y0.d_2 result;
            // Labelled block: every failure assigns result and breaks out, so the code-7 check
            // after the block sees exactly one outcome.
            launch: {
                // When d or d.d is null the result q_2.q is logged with code 12, but unlike the
                // other failure branches c() is not called.
                if (billingCient.d != null && billingCient.d.d != null) {
                    if (!billingCient.a()) {
                        result = q_2.j;
                        billingCient.g(y0.o_2.a(2, 2, result));
                        billingCient.c(result);
                    } else {
                        ArrayList skuParams = new ArrayList<>();
                        skuParams.addAll(builder.f);
                        com.google.android.gms.internal.play_billing.e_2 productParams = builder.e;
                        Iterator skuIterator = skuParams.iterator();
                        D.g_2.u(skuIterator.hasNext() ? skuIterator.next() : null);
                        Iterator productIterator = productParams.iterator();
                        // Not null here, because params was checked to be non-empty and builder.e
                        // was built from it.
                        y0.b_2 firstProduct = (y0.b_2) (productIterator.hasNext() ? productIterator.next() : null);
                        y0.g_2 firstDetails = firstProduct.a;
                        String sku = firstDetails.c;
                        String skuType = firstDetails.d;
                        // Checks run in order and the first one that fails decides the result:
                        // subscriptions need i (code 9), extra parameters need k (code 18), more
                        // than one SKU needs o (code 19), and ProductDetails needs p (code 20).
                        if (skuType.equals("subs") && !billingCient.i) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support subscriptions.");
                            result = q_2.l;
                            billingCient.g(y0.o_2.a(9, 2, result));
                            billingCient.c(result);
                        } else if ((builder.b != null || builder.c != null || builder.d.originalTransactionId != null
                                || builder.d.prorationMode != 0 || builder.a || builder.g) && !billingCient.k) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support extra params for buy intent.");
                            result = q_2.f;
                            billingCient.g(y0.o_2.a(18, 2, result));
                            billingCient.c(result);
                        } else if (skuParams.size() > 1 && !billingCient.o) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support multi-item purchases.");
                            result = q_2.m;
                            billingCient.g(y0.o_2.a(19, 2, result));
                            billingCient.c(result);
                        } else if (!productParams.isEmpty() && !billingCient.p) {
                            com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            result = q_2.o;
                            billingCient.g(y0.o_2.a(20, 2, result));
                            billingCient.c(result);
                        } else {
                            Future future;
                            int failureCode;
                            // With k set, a full bundle is built and sent with y0.k_2 (failure
                            // code 78); without it the simpler j task is sent with only sku and
                            // type (failure code 80).
                            if (billingCient.k) {
                                boolean pendingPurchasesEnabled = billingCient.l;
                                boolean alternativeBillingEnabled = billingCient.u;
                                String libraryVersion = billingCient.b;
                                Bundle bundle = new Bundle();
                                bundle.putString("playBillingLibraryVersion", libraryVersion);
                                // Always 0 from the update params set above, so prorationMode is
                                // not put into the bundle.
                                int prorationMode = builder.d.prorationMode;
                                if (prorationMode != 0) {
                                    bundle.putInt("prorationMode", prorationMode);
                                }
                                if (!TextUtils.isEmpty(builder.b)) {
                                    bundle.putString("accountId", builder.b);
                                }
                                if (!TextUtils.isEmpty(builder.c)) {
                                    bundle.putString("obfuscatedProfileId", builder.c);
                                }
                                if (builder.g) {
                                    bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    List<String> skusToReplace = Arrays.asList(new String[]{null});
                                    bundle.putStringArrayList("skusToReplace", new ArrayList<>(skusToReplace));
                                }
                                if (!TextUtils.isEmpty((String) builder.d.oldPurchaseToken)) {
                                    bundle.putString("oldSkuPurchaseToken", (String) builder.d.oldPurchaseToken);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("oldSkuPurchaseId", null);
                                }
                                if (!TextUtils.isEmpty((String) builder.d.originalTransactionId)) {
                                    bundle.putString("originalExternalTransactionId", (String) builder.d.originalTransactionId);
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("paymentsPurchaseParams", null);
                                }
                                if (pendingPurchasesEnabled) {
                                    bundle.putBoolean("enablePendingPurchases", true);
                                }
                                if (alternativeBillingEnabled) {
                                    bundle.putBoolean("enableAlternativeBilling", true);
                                }
                                if (!skuParams.isEmpty()) {
                                    // the SKU list is always created empty above, so this branch does not run
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    Iterator skuParamsIterator = skuParams.iterator();
                                    if (skuParamsIterator.hasNext()) {
                                        D.g_2.u(skuParamsIterator.next());
                                        throw new NullPointerException();
                                    }
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (skuParams.size() > 1) {
                                        ArrayList<String> additionalSkus = new ArrayList<>(skuParams.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(skuParams.size() - 1);
                                        if (1 < skuParams.size()) {
                                            D.g_2.u(skuParams.get(1));
                                            throw new NullPointerException();
                                        }
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                } else {
                                    // Example with the single product here: the additional lists
                                    // get capacity 0 and stay empty, offerIdTokens holds one
                                    // entry, and the token and doc id lists get an entry only when
                                    // those fields are non-empty.
                                    ArrayList<String> additionalSkus = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> additionalSkuTypes = new ArrayList<>(productParams.size() - 1);
                                    ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                    ArrayList<String> offerIdTokens = new ArrayList<>();
                                    ArrayList<String> serializedDocIds = new ArrayList<>();
                                    for (int index = 0; index < productParams.size(); index++) {
                                        y0.b_2 currentParams = (y0.b_2) productParams.get(index);
                                        y0.g_2 currentDetails = currentParams.a;
                                        if (!currentDetails.f.isEmpty()) {
                                            skuDetailsTokens.add(currentDetails.f);
                                        }
                                        offerIdTokens.add(currentParams.b);
                                        if (!TextUtils.isEmpty(currentDetails.g)) {
                                            serializedDocIds.add(currentDetails.g);
                                        }
                                        // Index 0 is the primary product, passed to the task as
                                        // sku and skuType, so only later products go into
                                        // additionalSkus.
                                        if (index > 0) {
                                            additionalSkus.add(((y0.b_2) productParams.get(index)).a.c);
                                            additionalSkuTypes.add(((y0.b_2) productParams.get(index)).a.d);
                                        }
                                    }
                                    bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                    if (!skuDetailsTokens.isEmpty()) {
                                        bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                    }
                                    if (!serializedDocIds.isEmpty()) {
                                        bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                    }
                                    if (!additionalSkus.isEmpty()) {
                                        bundle.putStringArrayList("additionalSkus", additionalSkus);
                                        bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                    }
                                }
                                // This path always adds the offer-token list, so a client without
                                // m stops here with q_2.n and code 21.
                                if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST")) {
                                    if (!billingCient.m) {
                                        result = q_2.n;
                                        billingCient.g(y0.o_2.a(21, 2, result));
                                        billingCient.c(result);
                                        break launch;
                                    }
                                }
                                boolean hasSkuPackageName;
                                // Recording whether a package name was sent lets the API version
                                // choice below pick 15.
                                if (!TextUtils.isEmpty(firstProduct.a.b.optString("packageName"))) {
                                    bundle.putString("skuPackageName", firstProduct.a.b.optString("packageName"));
                                    hasSkuPackageName = true;
                                } else {
                                    hasSkuPackageName = false;
                                }
                                if (!TextUtils.isEmpty(null)) {
                                    bundle.putString("accountName", null);
                                }
                                // The proxy package is read from the calling activity's own
                                // intent; when its version lookup fails, the placeholder "package
                                // not found" is sent instead.
                                Intent activityIntent = activity.getIntent();
                                if (activityIntent == null) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Activity's intent is null.");
                                } else if (!TextUtils.isEmpty(activityIntent.getStringExtra("PROXY_PACKAGE"))) {
                                    String proxyPackage = activityIntent.getStringExtra("PROXY_PACKAGE");
                                    bundle.putString("proxyPackage", proxyPackage);
                                    try {
                                        bundle.putString("proxyPackageVersion", billingCient.e.getPackageManager().getPackageInfo(proxyPackage, 0).versionName);
                                    } catch (PackageManager.NameNotFoundException notFound) {
                                        bundle.putString("proxyPackageVersion", "package not found");
                                    }
                                }
                                int apiVersion;
                                // The ProductDetails check above already failed whenever
                                // productParams is non-empty and p is false, so this method, which
                                // always has one product, arrives here with p true and uses 17;
                                // versions 6, 15 and 9 apply only with no product params.
                                if (!billingCient.p || productParams.isEmpty()) {
                                    apiVersion = 6;
                                    if (billingCient.n && hasSkuPackageName) {
                                        apiVersion = 15;
                                    } else if (billingCient.l) {
                                        apiVersion = 9;
                                    }
                                } else {
                                    apiVersion = 17;
                                }
                                // The request goes through the client's f with 5000L, and
                                // future.get below waits at most the same 5000 ms.
                                future = billingCient.f(new y0.k_2(billingCient, apiVersion, sku, skuType, builder, bundle), 5000L, null, billingCient.c);
                                failureCode = 78;
                            } else {
                                future = billingCient.f(new j(billingCient, sku, skuType, 2), 5000L, null, billingCient.c);
                                failureCode = 80;
                            }
                            try {
                                // A null future is reported as q_2.j with code 25.
                                if (future == null) {
                                    result = q_2.j;
                                    billingCient.g(y0.o_2.a(25, 2, result));
                                    billingCient.c(result);
                                    break launch;
                                }
                                Bundle response = (Bundle) future.get(5000L, TimeUnit.MILLISECONDS);
                                // On a non-zero response code the error result is built from the
                                // bundle's message and code and becomes result, so the response
                                // code reaches the check after the block; it is logged with 23
                                // when the bundle is non-null, otherwise with failureCode.
                                int responseCode = com.google.android.gms.internal.play_billing.o_2.a(response, "BillingClient");
                                String debugMessage = com.google.android.gms.internal.play_billing.o_2.c(response, "BillingClient");
                                if (responseCode != 0) {
                                    com.google.android.gms.internal.play_billing.o_2.e("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    y0.d_2 errorResult = q_2.a(debugMessage, responseCode);
                                    billingCient.g(y0.o_2.a(response != null ? 23 : failureCode, 2, errorResult));
                                    billingCient.c(errorResult);
                                    result = errorResult;
                                    break launch;
                                }

                                // The PendingIntent from BUY_INTENT is handed to
                                // ProxyBillingActivity, which is started from the activity passed
                                // in rather than from this one.
                                Intent buyIntent = new Intent(activity, ProxyBillingActivity.class);
                                buyIntent.putExtra("BUY_INTENT", (PendingIntent) response.getParcelable("BUY_INTENT"));
                                activity.startActivity(buyIntent);
                            } catch (TimeoutException | CancellationException timeout) {
                                com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Time out while launching billing flow. Try to reconnect", timeout);
                                result = q_2.k;
                                billingCient.g(y0.o_2.a(4, 2, result));
                                billingCient.c(result);
                                break launch;
                            } catch (Exception failure) {
                                com.google.android.gms.internal.play_billing.o_2.f("BillingClient", "Exception while launching billing flow. Try to reconnect", failure);
                                result = q_2.j;
                                billingCient.g(y0.o_2.a(5, 2, result));
                                billingCient.c(result);
                                break launch;
                            }
                            // Success is recorded only after the proxy activity has been started.
                            result = q_2.i;
                        }
                    }
                } else {
                    result = q_2.q;
                    billingCient.g(y0.o_2.a(12, 2, result));
                }
            }
            // response code 7: the item is already owned
            if (result.b == 7) {
                // saveUnlock recognizes only three product IDs and writes nothing for others, but
                // the toast below is shown either way.
                saveUnlock(productId);
                Toast.makeText(activity, "You already possess this item", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Reached when productDetailsList is null or no entry carries this product ID.
            Toast.makeText(activity, "Product not found", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Maps category to a display name for the toast; an unknown or empty category leaves
     * languageName empty, so the message begins with a space.
     */
    public final void showUnlockedToast() {
        String languageName = "";

        String selectedCategory = category;
        int hashCode = selectedCategory.hashCode();
        // The hash comparisons only narrow the candidates, and each equals call makes the final
        // decision, so another string with a matching hash gets no name.
        if (hashCode != 98692) {
            if (hashCode != 100375) {
                if (hashCode == 99159625 && selectedCategory.equals("heiro")) {
                    languageName = "Middle Egyptian";
                }
            } else if (selectedCategory.equals("egy")) {
                languageName = "Egyptian Arabic";
            }
        } else if (selectedCategory.equals("cop")) {
            languageName = "Coptic";
        }
        Toast.makeText(this, languageName + " Lessons Unlocked!", Toast.LENGTH_SHORT).show();

    }
    /**
     * Reads the three flags with a default of 0, stores them in the fields, and returns them in
     * the order egy, cop, heiro, so callers read index 0, 1 and 2 in that order.
     */
    public final Integer[] loadUnlockState() {
        SharedPreferences preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        egyUnlocked = preferences.getInt(egyUnlockKey, 0);
        copUnlocked = preferences.getInt(copUnlockKey, 0);
        heiroUnlocked = preferences.getInt(heiroUnlockKey, 0);
        return new Integer[]{egyUnlocked, copUnlocked, heiroUnlocked};

    }
    /**
     * Maps a product ID to its unlock key and stores 1: "egyptian_arabic_lessons_unlock" to the
     * egy key, "coptic_en_lessons_unlock" to the cop key and "heiro_en_lessons_unlock" to the
     * heiro key; any other ID writes nothing, and a null item throws from hashCode.
     */
    public final void saveUnlock(String item) {
        int hashCode = item.hashCode();
        // As in showUnlockedToast, the hash only narrows the choice and equals decides, so every
        // unmatched path returns without writing.
        if (hashCode != 878947240) {
            if (hashCode != 972918697) {
                if (hashCode == 1507019927 && item.equals("egyptian_arabic_lessons_unlock")) {
                    SharedPreferences.Editor editor = getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit();
                    editor.putInt(egyUnlockKey, 1);
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background, so a following loadUnlockState already sees the 1.
                    editor.apply();
                    return;
                }
                return;
            } else if (item.equals("coptic_en_lessons_unlock")) {
                SharedPreferences.Editor editor = getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit();
                editor.putInt(copUnlockKey, 1);
                editor.apply();
                return;
            }
            return;
        } else if (item.equals("heiro_en_lessons_unlock")) {
            SharedPreferences.Editor editor = getSharedPreferences(this.prefsName, Context.MODE_PRIVATE).edit();
            editor.putInt(heiroUnlockKey, 1);
            editor.apply();
            return;
        }

    }

}
