/*
 * Builds user-agent strings and checks whether the active network is Wi-Fi. getUA joins a fixed
 * app version with the OS release, brand and model. getBaseUA takes the WebView default user
 * agent, or the http.agent system property if that call throws or the SDK is below 17, and escapes
 * each non-printable char.
 */
package com.fenvidor.matchat.utils

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import android.webkit.WebSettings
import com.fenvidor.matchat.App

object NetUtil {

    fun getUA():String{

        val uaSimplePkg = "2.4.9(34)"
        // Keeps the text before "(", so "2.4.9(34)" gives "2.4.9".
        val pkgName = uaSimplePkg.substring(0, uaSimplePkg.indexOf("("))
        return "Matchat/$pkgName (Android ${Build.VERSION.RELEASE}; ${Build.BRAND} ${Build.MODEL})"
    }

    fun getBaseUA():String{
        val ua: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                WebSettings.getDefaultUserAgent(App.instance)
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }

        } else {
            System.getProperty("http.agent")
        }

        // 非可见 ASCII 字符转成 \uXXXX 形式
        val sb = StringBuffer()
        var i = 0
        val length = ua.length
        while (i < length) {
            val c = ua[i]
            if (c.toInt() > 0x1f && c.toInt() < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", Integer.valueOf(c.toInt())))
            }
            i++
        }
        return sb.toString()
    }

    fun isWifi(context: Context): Boolean {
        val connectManager = context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val mNetworkInfo = connectManager.activeNetworkInfo
        // A null activeNetworkInfo, meaning no network, gives false.
        return if (mNetworkInfo != null && mNetworkInfo != null && mNetworkInfo.type == ConnectivityManager.TYPE_WIFI) {
            true
        } else false
    }
}
