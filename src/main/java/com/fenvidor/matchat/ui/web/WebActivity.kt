/*
 * Hosts a web page on a portrait-only screen. The url field must be set before onCreate runs. Its
 * query parameters set the immersive status bar, the title, the progress bar and the back
 * behaviour, and a WebFragment built from them is added to the container. Back presses step
 * through the fragment's page history unless backClose is set.
 */
package com.fenvidor.matchat.ui.web

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.base.BaseActivity
import com.fenvidor.matchat.databinding.ActivityWebBinding

class WebActivity : BaseActivity() {

    lateinit var binding: ActivityWebBinding

    /**
     * If url is empty, onCreate finishes at once. Its query string also carries the display
     * options that addWebFragment reads.
     */
    @JvmField
    var url = ""

    @JvmField
    var goodsType = ""

    @JvmField
    var ktddjbsdk = 0

    /**
     * addWebFragment overwrites this with the backClose query parameter, which gives false when
     * the parameter is absent.
     */
    @JvmField
    var backClose = false

    @JvmField
    var showNav = false

    lateinit var webFragment: WebFragment
    private val handler = Handler(Looper.getMainLooper())


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 强制竖屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no url there is no page to show, so the screen closes before any fragment is added.
        if (TextUtils.isEmpty(url)) {
            finish()
            return
        }
        addWebFragment()
    }


    private fun addWebFragment() {
        val uri = Uri.parse(url)
        // Each flag uses String.toBoolean, so only a case-insensitive "true" turns it on. A
        // missing parameter or any other text gives false.
        val immersive = uri.getQueryParameter("immersive")?.toBoolean() ?: false
        // This is a substring test on the whole url. For ?hiddenNavigation=true with no
        // "hideTitle" text anywhere, hideTitle becomes true and the fragment receives false for
        // its title argument.
        val hideTitle = if (url.contains("hideTitle")) {
            uri.getQueryParameter("hideTitle")?.toBoolean() ?: false
        } else {
            uri.getQueryParameter("hiddenNavigation")?.toBoolean() ?: false
        }
        val statusBarLight = uri.getQueryParameter("statusBarLight")?.toBoolean() ?: false
        val hideProgress = uri.getQueryParameter("hideProgress")?.toBoolean() ?: false
        val showNav = uri.getQueryParameter("showNav")?.toBoolean() ?: false
        backClose = uri.getQueryParameter("backClose")?.toBoolean() ?: false

        // Immersive mode applies only on API 23 and up. The layout flags let the content draw
        // under the transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && immersive) {
            window.statusBarColor = Color.TRANSPARENT
            // Dark status bar icons unless a light status bar is requested
            val vis = if (statusBarLight) {
                0
            } else {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
            val decorView = window.decorView
            val option = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or vis)
            decorView.systemUiVisibility = option
        }

        webFragment =
            WebFragment.newInstance(url, hideTitle.not(), goodsType, hideProgress, ktddjbsdk, showNav = showNav)
        // commitAllowingStateLoss lets the add go through even after the activity state has been
        // saved.
        supportFragmentManager.beginTransaction().add(R.id.container, webFragment).commitAllowingStateLoss()
    }


    override fun onBackPressed() {
        if (backClose) {
            finish()
            return
        }
        // canGoBack is compared with true, so a null result counts as no history and falls through
        // to the default back handling.
        if (true == webFragment.canGoBack()) {
            webFragment.goBack()
        } else {
            super.onBackPressed()
        }
    }
}
