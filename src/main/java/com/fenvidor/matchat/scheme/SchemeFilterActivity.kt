/*
 * Entry activity for incoming scheme links that forwards the link's URI to ARouter and then
 * finishes, showing no UI of its own.
 */
package com.fenvidor.matchat.scheme

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.fenvidor.matchat.ui.splash.SplashActivity

/**
 * 处理 SCHEME
 */
class SchemeFilterActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = intent.data
        // 如果Uri不为空，执行打开页面才需要的操作
        if (uri != null) {
            next(uri)
        }
        // finish runs on every path, including a null URI.
        finish()
    }

    /**
     * 避免绕过启动页
     */
    private fun next(uri: Uri) {
        // Until the splash has loaded, the link is dropped and the splash screen is started
        // instead.
        if (!RouteManager.isSplashLoaded) {
            startActivity(Intent(this, SplashActivity::class.java))
            return
        }
        val path = uri.path

        // An empty, relative or root path has no route to navigate to.
        if (path.isNullOrEmpty() || !path.startsWith("/") || path == "/") {
            return
        }

        ARouter.getInstance()
            .build(uri)
            .navigation()
    }
}
