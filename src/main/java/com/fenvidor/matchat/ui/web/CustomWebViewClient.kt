/*
 * Decides which navigations leave the WebView. Non-http schemes go to an external app through
 * ACTION_VIEW, and http URLs starting with the app's route prefix go to ARouter. Everything else
 * loads in the WebView. When type is true, the user agent is reset to the base UA plus the app
 * suffix before each decision.
 */
package com.fenvidor.matchat.ui.web

import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.config.RoutePath
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.NetUtil

open class CustomWebViewClient(var type:Boolean = false) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        if (view != null && url != null) {
            if (type){
                view.settings?.userAgentString = NetUtil.getBaseUA() +AppInfoUtils.getUserAgentSuffix()
            }
            // "http" also matches https; a URL such as tel:123 goes to an intent, and true is
            // returned even when no app resolves, so WebView never tries to load the scheme.
            if (!url.startsWith("http")) {
                val uri = Uri.parse(url)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                if (intent.resolveActivity(view.context.packageManager) != null) {
                    // 启动第三方Activity
                    view.context.startActivity(intent)
                }
                return true // 返回 true，表示应用程序已接管该URL
            } else if (url.startsWith(RoutePath.getRoutePrefix())) {
                val uri = Uri.parse(url)
                ARouter.getInstance().build(uri).navigation()
                return true // 返回 true，表示应用程序已接管该URL
            }
        }
        // Also reached when view or url is null.
        return false // 返回 false，表示应用程序未接管该URL，将继续加载该URL
    }

}
