// Stand-in for Google Play Billing: a purchase made through a billing flow.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public class Purchase {
    private final String orderId;
    private final String purchaseToken;
    private final List<String> products;
    private final String productType;
    private final String obfuscatedAccountId;
    private final long purchaseTime;

    Purchase(String orderId, String purchaseToken, List<String> products, String productType, String obfuscatedAccountId) {
        this.orderId = orderId;
        this.purchaseToken = purchaseToken;
        this.products = new ArrayList<>(products);
        this.productType = productType;
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.purchaseTime = System.currentTimeMillis();
    }

    public String getOrderId() { return orderId; }

    public String getPurchaseToken() { return purchaseToken; }

    public List<String> getProducts() { return products; }

    public int getPurchaseState() { return PurchaseState.PURCHASED; }

    public boolean isAcknowledged() { return false; }

    public long getPurchaseTime() { return purchaseTime; }

    String getProductType() { return productType; }

    public static final class PurchaseState {
        public static final int UNSPECIFIED_STATE = 0;
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;

        private PurchaseState() {}
    }
}
