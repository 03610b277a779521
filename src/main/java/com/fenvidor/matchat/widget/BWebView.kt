/*
 * Hosts web pages and carries calls in both directions. Page calls enter BridgeEntry.call on the
 * WebView's JavaScript thread, and invoke resolves them by reflection over the registered
 * namespaces. Native calls built by callHandler are either queued in pendingCalls or evaluated at
 * once. pendingCalls is touched only on the main thread and is reset on each navigation, so calls
 * wait for the new page's dsinit.
 */
package com.fenvidor.matchat.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONArray
import org.json.JSONObject

/**
 * The web container's WebView with a JS bridge in the DSBridge protocol used by the app's web
 * pages (dsbridge.js): the page calls `dsBridge.call("namespace.method", arg)`, which reaches
 * `method(arg)` of the object added under that namespace with addJavascriptObject; the result is
 * returned as {code, data}. callHandler calls a handler the page registered. Calls made before
 * the page's bridge has started are queued and sent when it says it is ready.
 */
@SuppressLint("SetJavaScriptEnabled")
class BWebView(context: Context, url: String) : WebView(context) {

    /**
     * Maps each namespace to the object whose annotated methods the page may call. The empty key
     * holds methods called without a dot.
     */
    private val namespaces = HashMap<String, Any>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callId = 0
    /**
     * Non-null while the current page's bridge has not yet called dsinit. It becomes null once the
     * page has, and after that calls are evaluated directly.
     */
    private var pendingCalls: ArrayList<String>? = ArrayList()

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.allowFileAccess = false
        settings.mediaPlaybackRequiresUserGesture = false
        addJavascriptObject(BridgeControl(), "_dsb")
        // Only BridgeEntry is exposed to JavaScript directly, as window._dsbridge. Everything else
        // is reached through its call method.
        super.addJavascriptInterface(BridgeEntry(), BRIDGE_NAME)
    }

    fun addJavascriptObject(jsObject: Any, namespace: String?) {
        namespaces[namespace ?: ""] = jsObject
    }

    fun callHandler(method: String, args: Array<Any?>?) {
        val call = JSONObject()
            .put("method", method)
            .put("callbackId", ++callId)
            .put("data", JSONArray().apply { args?.forEach { put(it) } }.toString())
            .toString()
        runOnMain {
            val queue = pendingCalls
            if (queue != null) queue.add(call) else dispatch(call)
        }
    }

    override fun loadUrl(url: String) {
        // javascript: URLs run inside the current page, whose bridge is already up, so only real
        // navigations reset the queue.
        if (!url.startsWith("javascript:")) {
            runOnMain { pendingCalls = ArrayList() }
        }
        super.loadUrl(url)
    }

    override fun reload() {
        runOnMain { pendingCalls = ArrayList() }
        super.reload()
    }

    private fun dispatch(call: String) {
        evaluateJavascript("window._handleMessageFromNative($call)", null)
    }

    private fun runOnMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** Runs one call from the page; returns {code: 0, data} or {code: -1} if there is no such method. */
    private fun invoke(methodName: String, argStr: String?): String {
        val error = JSONObject().put("code", -1).toString()
        val dot = methodName.lastIndexOf('.')
        val namespace = if (dot >= 0) methodName.substring(0, dot) else ""
        // Splits at the last dot: "a.b.c" gives namespace "a.b" and method "c". A name with no dot
        // gives namespace "" and the whole name.
        val name = methodName.substring(dot + 1)
        val target = namespaces[namespace] ?: return error
        val args = try {
            JSONObject(argStr ?: "{}")
        } catch (e: Exception) {
            JSONObject()
        }
        val arg = args.opt("data")
        // A non-empty _dscbstub names a global function the page is waiting on. The result is
        // delivered to it as well as returned.
        val callback = args.optString("_dscbstub", "")
        val method = target.javaClass.methods.firstOrNull {
            it.name == name && it.parameterTypes.size == 1 && it.isAnnotationPresent(JavascriptInterface::class.java)
        } ?: return error
        return try {
            val ret = method.invoke(target, arg)
            val result = JSONObject().put("code", 0).put("data", ret ?: JSONObject.NULL).toString()
            if (callback.isNotEmpty()) {
                // JSONObject.quote embeds the result as a JS string literal. The callback receives
                // only the data field and is then deleted from window.
                val script = "try{$callback(JSON.parse(${JSONObject.quote(result)}).data);delete window.$callback;}catch(e){}"
                runOnMain { evaluateJavascript(script, null) }
            }
            result
        } catch (e: Exception) {
            Log.e("BWebView", "call $methodName failed", e)
            error
        }
    }

    private inner class BridgeEntry {
        @JavascriptInterface
        fun call(methodName: String, argStr: String?): String = invoke(methodName, argStr)
    }

    /** The bridge's own calls from dsbridge.js. */
    private inner class BridgeControl {
        @JavascriptInterface
        fun dsinit(o: Any?) {
            // The page's ready signal. The queue is taken and nulled before its calls are
            // dispatched, so later callHandler calls go out directly, after the queued ones.
            runOnMain {
                val queue = pendingCalls
                pendingCalls = null
                queue?.forEach { dispatch(it) }
            }
        }

        @JavascriptInterface
        fun hasNativeMethod(o: Any?): Boolean {
            // Expects an object with a name field. The method is matched by name and annotation
            // only, without the one-parameter check that invoke applies.
            val name = (o as? JSONObject)?.optString("name") ?: return false
            val dot = name.lastIndexOf('.')
            val target = namespaces[if (dot >= 0) name.substring(0, dot) else ""] ?: return false
            return target.javaClass.methods.any { it.name == name.substring(dot + 1) && it.isAnnotationPresent(JavascriptInterface::class.java) }
        }

        @JavascriptInterface
        fun returnValue(o: Any?) {
        }

        @JavascriptInterface
        fun closePage(o: Any?) {
            runOnMain { (context as? Activity)?.finish() }
        }
    }

    companion object {
        private const val BRIDGE_NAME = "_dsbridge"
    }
}
