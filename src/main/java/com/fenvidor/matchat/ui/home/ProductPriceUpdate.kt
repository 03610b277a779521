/*
 * Shows a product's one-time purchase price in the recharge text, then ends billing and clears the
 * fragment's billing and sign-in clients.
 */
package com.fenvidor.matchat.ui.home

import com.android.billingclient.api.ProductDetails

class ProductPriceUpdate(
    private val fragment: HomeFeedsFragment,
    val goodBean: ProductDetails
) {

    fun update() {
        fragment.binding.tvRechargeMoney.text =
            goodBean.oneTimePurchaseOfferDetails?.formattedPrice.toString()
        fragment.billingClient?.endConnection()
        fragment.billingClient = null
        fragment.mGoogleSignInClient = null
    }
}
