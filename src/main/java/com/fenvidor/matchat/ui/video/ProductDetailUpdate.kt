/*
 * Shows the product's one-time purchase price in the recharge view, then ends and drops the
 * activity's billing connection and clears its sign-in client.
 */
package com.fenvidor.matchat.ui.video

import com.android.billingclient.api.ProductDetails

class ProductDetailUpdate(
    private val activity: VideoChatActivity,
    private val goodBean: ProductDetails,
) {
    fun update() {
        activity.binding.tvRechargeMoney.text = goodBean.oneTimePurchaseOfferDetails?.formattedPrice.toString()
        activity.billingClient?.endConnection()
        activity.billingClient = null
        activity.mGoogleSignInClient = null
    }
}
