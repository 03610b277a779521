/*
 * Shows the product's one-time price on the recharge label, then ends and drops the billing
 * connection and clears the sign-in client.
 */
package com.fenvidor.matchat.ui.video

import com.android.billingclient.api.ProductDetails

internal fun FreeCallActivity.updateProductDetail(goodBean: ProductDetails) {
    // If there are no one-time offer details, the safe call gives null and the label shows "null".
    binding.tvRechargeMoney.text = goodBean.oneTimePurchaseOfferDetails?.formattedPrice.toString()
    billingClient?.endConnection()
    billingClient = null
    mGoogleSignInClient = null
}
