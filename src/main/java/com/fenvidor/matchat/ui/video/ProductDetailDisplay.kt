/*
 * Shows a product's one-time purchase price in the recharge view, then releases the billing and
 * sign-in clients.
 */
package com.fenvidor.matchat.ui.video

import com.android.billingclient.api.ProductDetails

internal fun VoiceChatActivity.showProductDetail(goodBean: ProductDetails) {
    binding.tvRechargeMoney.text =
        goodBean.oneTimePurchaseOfferDetails?.formattedPrice.toString()
    // 用完了记得回收
    billingClient?.endConnection()
    billingClient = null
    mGoogleSignInClient = null
}
