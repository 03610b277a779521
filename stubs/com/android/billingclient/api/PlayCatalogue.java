// Stand-in for Google Play Billing: the stand-in store's product catalogue (the products the Play
// Console would list). Its ids are the ones the stub backend's coin goods and the default
// RECHARGE_GOODS / VIP_GOODS configs name; prices are in micros of USD.
package com.android.billingclient.api;

import java.util.Arrays;
import java.util.List;

final class PlayCatalogue {
    static final List<ProductDetails> PRODUCTS = Arrays.asList(
            new ProductDetails("coins_100", BillingClient.ProductType.INAPP, 990_000L, "USD", null),
            new ProductDetails("coins_600", BillingClient.ProductType.INAPP, 4_990_000L, "USD", null),
            new ProductDetails("coins_1300", BillingClient.ProductType.INAPP, 9_990_000L, "USD", null),
            new ProductDetails("vip_1m", BillingClient.ProductType.SUBS, 9_990_000L, "USD", "P1M"),
            new ProductDetails("vip_3m", BillingClient.ProductType.SUBS, 23_990_000L, "USD", "P3M"),
            new ProductDetails("vip_12m", BillingClient.ProductType.SUBS, 71_990_000L, "USD", "P1Y"));

    private PlayCatalogue() {}

    /** The catalogue's product with this id and type, or null. */
    static ProductDetails find(String productId, String productType) {
        for (ProductDetails p : PRODUCTS) {
            if (p.getProductId().equals(productId) && p.getProductType().equals(productType)) return p;
        }
        return null;
    }
}
