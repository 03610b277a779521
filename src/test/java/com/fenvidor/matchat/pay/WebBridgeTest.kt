/*
 * Robolectric tests of the web screen started through `RouteManager.startWeb`. One test finds the
 * page's `BWebView` by walking the view tree and takes the JS interface registered as `_dsbridge`
 * from its shadow. It then calls that interface as the page script would, checks the reply, and
 * checks which screen was started. The other test checks that the title bar hides only when the
 * URL carries `hideTitle=true`.
 */
package com.fenvidor.matchat.pay

import android.view.View
import android.view.ViewGroup
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.testing.AppDriver
import com.fenvidor.matchat.ui.wallet.MyIncomeActivity
import com.fenvidor.matchat.ui.web.WebActivity
import com.fenvidor.matchat.widget.BWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A web page asks the app, through its JS bridge, to open one of the app's screens. */
@RunWith(RobolectricTestRunner::class)
class WebBridgeTest {
    /**
     * The latest web screen, finished in `tearDown`; the second test finishes its first page
     * itself.
     */
    private var web: WebActivity? = null

    @Before
    fun setUp() = AppDriver.freshProcess()

    @After
    fun tearDown() {
        web?.finish()
    }

    /**
     * Depth-first search that returns the first `BWebView` under `v`, or null if there is none.
     */
    private fun webView(v: View): BWebView? = v as? BWebView
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { webView(g.getChildAt(it)) } }

    @Test
    fun openPathOpensTheRoutedScreen() {
        RouteManager.startWeb("https://app.example/help")
        val web = AppDriver.waitFor(WebActivity::class.java).also { web = it }
        AppDriver.idle(500)
        // what dsbridge.js sends for dsBridge.call("view.openPath", {path: "myIncome"})
        val bridge = shadowOf(webView(web.window.decorView)!!).getJavascriptInterface("_dsbridge")
        // Called reflectively because the shadow hands back the interface untyped; the route
        // arguments sit under `data`.
        val reply = bridge.javaClass.getMethod("call", String::class.java, String::class.java)
            .apply { isAccessible = true }.invoke(bridge, "view.openPath", """{"data":{"path":"myIncome"}}""")
        // Code 0 with null data is the bridge's reply for the accepted call.
        assertEquals("""{"code":0,"data":null}""", reply)
        AppDriver.idle(500)
        // The routed path `myIncome` resolves to the income screen.
        assertEquals(MyIncomeActivity::class.java.name, AppDriver.nextIntent()!!.component!!.className)
    }

    @Test
    fun theTitleBarShowsUnlessThePageAsksForNone() {
        RouteManager.startWeb("https://app.example/help")
        assertEquals(View.VISIBLE, AppDriver.waitFor(WebActivity::class.java).also { web = it }.webFragment.binding.layoutTitle.visibility)
        web!!.finish()
        RouteManager.startWeb("https://app.example/help?hideTitle=true")
        assertEquals(View.GONE, AppDriver.waitFor(WebActivity::class.java).also { web = it }.webFragment.binding.layoutTitle.visibility)
    }
}
