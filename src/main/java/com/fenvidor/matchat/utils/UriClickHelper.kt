/*
 * Routes a clicked link string. http and https URLs go to RouteManager.startWeb, while other
 * schemes go to RouteManager.startUri after an optional login check driven by a query parameter.
 */
package com.fenvidor.matchat.utils

import android.content.Context
import android.net.Uri
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager

object UriClickHelper {
    private fun startUri(url: String) {
        RouteManager.startUri(url)
    }

    fun click(context: Context, url: String) {
        if (url.isEmpty()) {
            return
        }
        val uri = Uri.parse(url)
        if (uri.scheme == "http" || uri.scheme == "https") {
            RouteManager.startWeb(url)
        } else {
            val isCheckLogin = uri.getBooleanQueryParameter("checkLogin", false)
            if (isCheckLogin && !UserInfoManager.isLogin()) {
                RouteManager.startLogin()
                return
            }
            startUri(url)
        }
    }
}
