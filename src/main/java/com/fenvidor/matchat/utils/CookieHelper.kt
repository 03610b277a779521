/*
 * Writes one cookie for the H5 host through the shared WebView CookieManager.
 */
package com.fenvidor.matchat.utils

import android.webkit.CookieManager
import com.fenvidor.matchat.BuildConfig

object CookieHelper {

    /**
     * 把要展示的商品类型写进 H5 域名的 cookie，网页按它展示对应商品
     */
    fun syncGoodsCookie(goodsType: String) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.setCookie(BuildConfig.HOST_H5, "goodsType=$goodsType")
        // flush writes the cookie to storage now instead of at a later sync.
        cookieManager.flush()
    }
}
