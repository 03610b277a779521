/*
 * Adds a common set of client headers to every outgoing OkHttp request. The access token is added
 * when one is stored. Device, platform, channel, version, app id, language and country values
 * follow, and the app name is added when the application instance exists.
 */
package com.fenvidor.matchat.network

import android.text.TextUtils

import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.extension.log
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.DeviceUtils
import com.fenvidor.matchat.utils.sp.SpUtils

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 请求拦截器，用于在请求头中添加统一参数
 */
class RequestInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        if (!TextUtils.isEmpty(UserInfoManager.auth)) {
            log("accessToken->***")
            // header replaces any accessToken already on the request, while the addHeader calls
            // below append, so a name the caller already set would carry two values.
            builder.header(ACCESS_TOKEN_KEY, UserInfoManager.auth)
        }
        builder.addHeader(DEVICE_ID_KEY, DeviceUtils.getDeviceId())
            .addHeader(APP_OS_KEY, "ANDROID")
            .addHeader(APP_CHANNEL_KEY, AppInfoUtils.getChannel())
            .addHeader(APP_VERSION_KEY, "2.4.9(34)")
            .addHeader(APP_ID, AppInfoUtils.getAppId())
            .addHeader(ACCEPT_LANGUAGE, SpUtils.getLanguageCountry())
            .addHeader(COUNTRY, SpUtils.getCountry())
        // App.instance is nullable; without it the appName header is simply left out.
        App.instance?.let {
            builder.addHeader(APP_NAME, it.getString(R.string.app_name))
        }
        return chain.proceed(builder.build())
    }


    companion object {

        const val ACCESS_TOKEN_KEY = "accessToken"
        const val COUNTRY = "country"

        // 以下字段置于header中
        const val DEVICE_ID_KEY = "deviceId"
        const val APP_OS_KEY = "osType"

        const val APP_NAME = "appName"
        const val APP_ID = "appId"
        const val APP_VERSION_KEY = "appVersion"
        const val APP_CHANNEL_KEY = "appChannel"

        const val ACCEPT_LANGUAGE = "accept-language"

    }

}
