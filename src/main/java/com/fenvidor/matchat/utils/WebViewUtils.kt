package com.fenvidor.matchat.utils

import android.os.Build
import android.view.ViewGroup
import android.webkit.WebView
import com.fenvidor.matchat.App

class WebViewUtils {

    companion object {
        /**
         * 设置WebView data 数据目录，避免多进程问题
         */
        fun webViewSetPath() {
            // From Android P several processes cannot share one WebView data directory, so each
            // non-main process gets a suffix, e.g. "com.fenvidor.matchat:push" gives "push". This
            // must run before any WebView is created in the process.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = AppInfoUtils.getProcessName()
                if (App.instance.packageName != processName) {
                    var processNameStr = processName
                    val lastIndex = processNameStr.lastIndexOf(":")
                    if (lastIndex != -1) {
                        processNameStr = processNameStr.substring(lastIndex + 1)
                    }
                    WebView.setDataDirectorySuffix(processNameStr)
                }
            }
        }

        fun destroy(webView: WebView) {
            webView.run {
                // Detach from the view tree before destroying it.
                val parent = parent
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
                settings.javaScriptEnabled = false
                stopLoading()
                destroy()
            }
        }
    }

}
