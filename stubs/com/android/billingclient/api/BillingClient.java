// Stand-in for Google Play Billing: a Play Store whose buyer never pays unless a test says so.
// Connecting succeeds and the product-details feature is supported; product queries answer the
// products of PlayCatalogue that match the asked ids and types. A billing flow ends USER_CANCELED,
// except the one after a test's own call to BillingClient.approveNextPurchase(token): that flow
// ends OK with a PURCHASED purchase carrying the token. No purchases are kept for
// queryPurchasesAsync. Callbacks come on the Android main looper.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

    // ---- the test hook ------------------------------------------------------------------------

    private static String approvedToken;
    private static int nextOrder = 1;

    /**
     * Test hook: the next billing flow ends paid, with a purchase of this token (the test hands the
     * same token to the stub backend); null withdraws an approval not used yet.
     */
    public static synchronized void approveNextPurchase(String purchaseToken) {
        approvedToken = purchaseToken;
    }

    private static synchronized Purchase takeApprovedPurchase(String productId) {
        if (approvedToken == null) return null;
        Purchase purchase = new Purchase("GPA.0000-" + nextOrder++, approvedToken, Collections.singletonList(productId));
        approvedToken = null;
        return purchase;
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
        /**
         * Builds with any listener, even none. Play Billing's build throws
         * IllegalArgumentException when no purchases listener is set or pending purchases are not
         * enabled.
         */
        public BillingClient build() { return new BillingClient(listener); }
    }

    public void startConnection(BillingClientStateListener stateListener) {
        connected = true;
        MAIN.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    /**
     * Here the client can start again afterwards. Play Billing's client cannot be reused once
     * ended, and a new one must be built.
     */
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
        if (connected) {
            for (QueryProductDetailsParams.Product p : params.productList) {
                ProductDetails details = PlayCatalogue.find(p.productId, p.productType);
                if (details != null) found.add(details);
            }
        }
        BillingResult r = connected ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        MAIN.post(() -> responseListener.onProductDetailsResponse(r, found));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        BillingResult r = connected ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        MAIN.post(() -> responseListener.onQueryPurchasesResponse(r, new ArrayList<>()));
    }

    /** Starts the flow; it ends at the PurchasesUpdatedListener, USER_CANCELED unless a test approved it. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!connected) return result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        if (params.productDetailsParamsList.isEmpty() || params.productDetailsParamsList.get(0).productDetails == null) {
            return result(BillingResponseCode.DEVELOPER_ERROR, "no product");
        }
        Purchase purchase = takeApprovedPurchase(params.productDetailsParamsList.get(0).productDetails.getProductId());
        BillingResult outcome = purchase != null ? result(BillingResponseCode.OK, "")
                : result(BillingResponseCode.USER_CANCELED, "the buyer did not pay");
        List<Purchase> purchases = purchase != null ? Collections.singletonList(purchase) : null;
        if (listener != null) MAIN.post(() -> listener.onPurchasesUpdated(outcome, purchases));
        return result(BillingResponseCode.OK, "");
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }
}
