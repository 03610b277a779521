/*
 * Lets web page script drive the host fragment by signalling readiness, setting the title bar's
 * right-hand item and copying text. JavascriptInterface calls arrive on a WebView background
 * thread, so every UI change is posted through webFragment.runOnUiThread.
 */
package com.fenvidor.matchat.ui.web

import android.webkit.JavascriptInterface
import com.fenvidor.matchat.bean.EventBean
import com.fenvidor.matchat.utils.CopyUtils
import com.fenvidor.matchat.utils.EventBusUtils
import org.json.JSONObject

class JsApiMiner(private val webFragment: WebFragment) {
    @JavascriptInterface
    fun isInit(o: Any?) {
        // Sends an EventBean carrying 15 through EventBusUtils from the UI thread; the argument is
        // not read.
        webFragment.runOnUiThread { EventBusUtils.sendEvent(EventBean(15)) }
    }

    @JavascriptInterface
    fun createNavRightItem(o: Any?) {
        val jsonObject = o as? JSONObject
        val text = jsonObject?.optString("text")
        // Text wins: when both text and icon are given, only the text item is set, and tapping it
        // calls the page's navRightClick.
        if (!text.isNullOrEmpty()) {
            webFragment.runOnUiThread {
                webFragment.setTitleRightText(text)
                webFragment.setTitleRightTextClickListener { webFragment.callJsMethod("navRightClick") }
            }
            return
        }
        // Reached only when text is missing or empty; with neither field, nothing changes.
        val icon = jsonObject?.optString("icon")
        if (!icon.isNullOrEmpty()) {
            webFragment.runOnUiThread {
                webFragment.setTitleRightImage(icon)
                webFragment.setTitleRightImageClickListener { webFragment.callJsMethod("navRightClick") }
            }
        }
    }

    @JavascriptInterface
    fun longPressCopy(o: Any?) {
        // optString yields an empty string for a missing key, so any JSONObject passes this check.
        if (o is JSONObject && (o.optString("text") != null)) {
            webFragment.runOnUiThread {
                val jsonObject = o
                val text = o.optString("text")
                copyText(jsonObject, text.toString())
            }
        }
    }

    private fun copyText(o: JSONObject?, text: String) {
        // The msg field, or an empty string when absent, goes to CopyUtils.copy as the toast text
        // alongside the copied text.
        val toast = o?.optString("msg") ?: ""
        CopyUtils.copy(text, true, toast)
    }

    companion object {
        const val NAME = "miner"
    }
}
