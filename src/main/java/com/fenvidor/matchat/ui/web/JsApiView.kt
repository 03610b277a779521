/*
 * Gives web page script control over the hosting WebFragment and its activity, including the
 * navigation bar, back and finish, opening pages, paths and web views, and the bar color. It also
 * lets script read auth, language and package name. Methods that touch views or the activity post
 * their work to the UI thread, while the getters answer directly on the calling bridge thread. The
 * open methods drop a null argument before posting and read the JSON fields only on the UI thread.
 */
package com.fenvidor.matchat.ui.web

import android.webkit.JavascriptInterface
import com.fenvidor.matchat.App
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.UriClickHelper
import com.fenvidor.matchat.utils.sp.SpUtils
import org.json.JSONException
import org.json.JSONObject

class JsApiView(private val webFragment: WebFragment) {

    @JavascriptInterface
    fun getPackageName(o: Any): String {
        return App.instance.getPackageName()
    }

    @JavascriptInterface
    fun showNavBar(o: Any?) {
        // Only a Boolean argument has an effect; any other type is ignored.
        if (o is Boolean) {
            webFragment.runOnUiThread { webFragment.showNavBar(o) }
        }
    }

    @JavascriptInterface
    fun goBack(o: Any?) {
        webFragment.runOnUiThread {
            // canGoBack is compared with true, so a null result counts as no history and the
            // activity finishes.
            if (webFragment.canGoBack() == true) {
                webFragment.goBack()
            } else {
                webFragment.requireActivity().finish()
            }
        }
    }

    @JavascriptInterface
    fun finish(o: Any?) {
        webFragment.runOnUiThread { webFragment.requireActivity().finish() }
    }

    @JavascriptInterface
    @Throws(JSONException::class)
    fun getAuth(o: Any): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("auth", UserInfoManager.auth)
        return jsonObject
    }

    @JavascriptInterface
    fun getLanguage(o: Any): String {
        val jsonObject: JSONObject? = (o as? JSONObject)
        // Only an explicit simple=true selects the short language value; a non-JSON argument gives
        // the language-country form, and a JSONObject lacking "simple" makes getBoolean throw a
        // JSONException.
        return if (jsonObject?.getBoolean("simple") ?: false) {
            SpUtils.getLanguage()
        } else {
            SpUtils.getLanguageCountry()
        }
    }

    @JavascriptInterface
    fun handleNavCallback(o: Any): Boolean {
        return webFragment.showTitle
    }

    @JavascriptInterface
    fun openPage(o: Any?) {
        if (o == null) {
            return
        }
        webFragment.runOnUiThread { openPageUi(o) }
    }

    private fun openPageUi(o: Any) {
        var url: String? = null
        // The url field, an empty string when missing, is handed unchanged to UriClickHelper with
        // the host activity.
        if (o is JSONObject && (o.optString("url").also { url = it } != null)) {
            val fragmentActivity = webFragment.requireActivity()
            UriClickHelper.click(fragmentActivity, url!!)
        }
    }

    @JavascriptInterface
    fun openPath(o: Any?) {
        if (o == null) {
            return
        }
        webFragment.runOnUiThread { openPathUi(o) }
    }

    private fun openPathUi(o: Any) {
        var path: String? = null
        if (o is JSONObject && (o.optString("path").also { path = it } != null)) {
            // Adds the /app/ prefix when absent, so "user/1" becomes "/app/user/1" and
            // "/app/user/1" stays as it is, while "/user/1" becomes "/app//user/1".
            if (!path!!.startsWith("/app/")) {
                path = "/app/$path"
            }
            val fragmentActivity = webFragment.requireActivity()
            UriClickHelper.click(fragmentActivity, path!!)
        }
    }

    @JavascriptInterface
    fun openWeb(o: Any?) {
        if (o == null) {
            return
        }
        webFragment.runOnUiThread { openWebUi(o) }
    }

    private fun openWebUi(o: Any) {
        var url: String? = null
        if (o is JSONObject && (o.optString("url").also { url = it } != null)) {
            // 确保 fragment 仍附着在 activity 上
            webFragment.requireActivity()
            RouteManager.startWeb(url!!)
        }
    }

    @JavascriptInterface
    fun setBarColor(o: Any?) {
        if (o == null)
            return
        webFragment.runOnUiThread { setBarColorUi(o) }
    }

    private fun setBarColorUi(o: Any) {
        val barColor = (o as? JSONObject)?.optString("barColor")
        // An empty or missing barColor, or a non-JSON argument, falls back to the fixed color
        // string.
        if (!barColor.isNullOrEmpty()) {
            webFragment.setBarStytle(barColor)
        } else {
            webFragment.setBarStytle("#5005B7")
        }
    }

    companion object {
        const val NAME = "view"
    }
}
