// Stand-in for Google Play Billing: a purchase made through a billing flow a test approved.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;

    Purchase(String orderId, String purchaseToken, List<String> products) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
    }

    public String getOrderId() { return orderId; }

    public String getPurchaseToken() { return purchaseToken; }

    public List<String> getProducts() { return products; }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    /**
     * Always false here, while Play Billing reports true once the purchase has been acknowledged.
     */
    public boolean isAcknowledged() { return false; }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {}
    }
}
