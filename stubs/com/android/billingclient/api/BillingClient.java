// Stand-in for Google Play Billing: a Play Store that sells nothing unless a test says so.
// Connecting succeeds and the product-details feature is supported, but by default no product is
// known (queries return an empty list), every billing flow ends USER_CANCELED and there are no
// purchases. Test hooks: BillingClient.addTestProduct(id, type, priceMicros, currency) makes a
// product known; BillingClient.setTestPurchaseApproved(true) makes the next billing flows succeed
// with a PURCHASED, unacknowledged Purchase that queryPurchasesAsync then lists;
// BillingClient.resetTestStore() forgets products, purchases and the approval. Callbacks come on
// the Android main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {

    public static final class BillingResponseCode {
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;

        private BillingResponseCode() {}
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {}
    }

    public static final class FeatureType {
        public static final String PRODUCT_DETAILS = "fff";

        private FeatureType() {}
    }

    // ---- the in-memory store (test hooks) -----------------------------------------------------

    private static final Object LOCK = new Object();
    private static final Map<String, ProductDetails> PRODUCTS = new LinkedHashMap<>();
    private static final List<Purchase> PURCHASES = new ArrayList<>();
    private static boolean purchaseApproved;
    private static int nextOrder = 1;

    /** Test hook: makes a product known to product-details queries. */
    public static void addTestProduct(String productId, String productType, long priceAmountMicros, String priceCurrencyCode) {
        synchronized (LOCK) {
            PRODUCTS.put(productId, new ProductDetails(productId, productType, priceAmountMicros, priceCurrencyCode));
        }
    }

    /** Test hook: true makes billing flows succeed (a purchase is made); false (default) cancels them. */
    public static void setTestPurchaseApproved(boolean approved) {
        synchronized (LOCK) {
            purchaseApproved = approved;
        }
    }

    /** Test hook: forgets test products, purchases and the approval. */
    public static void resetTestStore() {
        synchronized (LOCK) {
            PRODUCTS.clear();
            PURCHASES.clear();
            purchaseApproved = false;
        }
    }

    // ---- one client ---------------------------------------------------------------------------

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final PurchasesUpdatedListener listener;
    private boolean connected;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) { return new Builder(); }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) { this.listener = listener; return this; }
        public Builder enablePendingPurchases() { return this; }
        public BillingClient build() { return new BillingClient(listener); }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        MAIN.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void endConnection() {
        connected = false;
    }

    public BillingResult isFeatureSupported(String feature) {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        return FeatureType.PRODUCT_DETAILS.equals(feature) ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.FEATURE_NOT_SUPPORTED, "feature not supported: " + feature);
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        boolean ok = connected;
        if (ok) {
            synchronized (LOCK) {
                for (QueryProductDetailsParams.Product p : params.products) {
                    ProductDetails d = PRODUCTS.get(p.productId);
                    if (d != null && (p.productType == null || p.productType.equals(d.getProductType()))) found.add(d);
                }
            }
        }
        BillingResult r = ok ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        MAIN.post(() -> responseListener.onProductDetailsResponse(r, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> owned = new ArrayList<>();
        boolean ok = connected;
        if (ok) {
            synchronized (LOCK) {
                for (Purchase p : PURCHASES) {
                    if (params.productType == null || params.productType.equals(p.getProductType())) owned.add(p);
                }
            }
        }
        BillingResult r = ok ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(r, owned));
    }

    /** Starts the flow; its outcome reaches the PurchasesUpdatedListener. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "no product");
        }
        final BillingResult outcome;
        final List<Purchase> bought;
        synchronized (LOCK) {
            if (purchaseApproved) {
                List<String> ids = new ArrayList<>();
                String type = null;
                for (BillingFlowParams.ProductDetailsParams p : params.productDetailsParamsList) {
                    ids.add(p.productDetails.getProductId());
                    type = p.productDetails.getProductType();
                }
                int n = nextOrder++;
                Purchase purchase = new Purchase("GPA.TEST-" + n, "test-purchase-token-" + n + "-" + System.currentTimeMillis(),
                        ids, type, params.obfuscatedAccountId);
                PURCHASES.add(purchase);
                bought = new ArrayList<>();
                bought.add(purchase);
                outcome = result(BillingResponseCode.OK, "");
            } else {
                bought = null;
                outcome = result(BillingResponseCode.USER_CANCELED, "no payment in the stand-in store");
            }
        }
        if (listener != null) MAIN.post(() -> listener.onPurchasesUpdated(outcome, bought));
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
