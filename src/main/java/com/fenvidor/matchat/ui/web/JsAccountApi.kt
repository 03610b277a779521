/*
 * Exposes account, device and app details to web page script through JavaScript-callable methods,
 * each answering from the user, device or app-info helpers. The signing entry point takes a JSON
 * object with body, method and url, and builds a reply holding token, device and app fields. It
 * then passes that reply to the private signing step. That step adds ts, nonce and an HMAC-SHA1
 * signature only when the user has a secret key. The signed string is built from the sorted
 * request fields.
 */
package com.fenvidor.matchat.ui.web

import android.text.TextUtils
import android.util.Base64
import android.webkit.JavascriptInterface
import com.fenvidor.matchat.App
import com.fenvidor.matchat.R
import com.fenvidor.matchat.user.UserInfoManager
import com.fenvidor.matchat.utils.AppInfoUtils
import com.fenvidor.matchat.utils.DeviceUtils
import java.nio.charset.StandardCharsets
import java.util.TreeMap
import java.util.UUID
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

class JsAccountApi {

    @JavascriptInterface
    fun getDeviceId(o: Any?): String {
        return DeviceUtils.getDeviceId()
    }

    // 当前app版本号
    @JavascriptInterface
    fun getVersion(o: Any?): Int {
        return AppInfoUtils.getVersionCode()
    }

    @JavascriptInterface
    fun getVersionNo(o: Any?): String {
        return AppInfoUtils.getVersionName()
    }

    // 当前app渠道号
    @JavascriptInterface
    fun getChannel(o: Any?): String {
        return AppInfoUtils.getChannel()
    }

    // 获取当前时间戳
    @JavascriptInterface
    fun getTimestamp(o: Any?): String {
        // Seconds, not milliseconds: 12345 ms becomes "12".
        val timestamp = System.currentTimeMillis() / 1000
        return timestamp.toString()
    }

    // 是否已经登录
    @JavascriptInterface
    fun isLogin(o: Any?): Boolean {
        return UserInfoManager.isLogin()
    }

    @JavascriptInterface
    fun getAuthorization(o: Any?): String {
        return UserInfoManager.auth
    }

    @JavascriptInterface
    fun getUserId(o: Any?): String {
        return UserInfoManager.userInfoBean.id
    }

    @JavascriptInterface
    fun getAppId(o: Any?): String {
        return AppInfoUtils.getAppId()
    }

    @JavascriptInterface
    fun getAppChannel(o: Any?): String {
        return AppInfoUtils.getChannel()
    }

    @JavascriptInterface
    fun getAppName(o: Any?): String {
        val instance = App.instance
        return if (instance != null) {
            instance.getString(R.string.app_name)
        } else "matchat"
    }

    // 对一些字段签名
    @JavascriptInterface
    fun encryptParasForSign(o: Any?): JSONObject? {
        // Only a JSONObject argument is accepted; any other value, including null, yields null
        // instead of a reply.
        if (o !is JSONObject) {
            return null
        }
        val requestBody = o.optString("body")
        val method = o.optString("method")
        var path = o.optString("url")
        if (path.contains("://")) {
            val pathList = path.split("://")
            if (pathList.size == 2) {
                path = pathList[1]
            }
        }
        val jsonObject = JSONObject()
        jsonObject.put("accessToken", UserInfoManager.auth)
        jsonObject.put("deviceId", DeviceUtils.getDeviceId())
        jsonObject.put("osType", "android")
        jsonObject.put("appChannel", AppInfoUtils.getChannel())
        jsonObject.put("appVersion", "2.4.9(34)")
        jsonObject.put("appId", AppInfoUtils.getAppId())
        val instance = App.instance
        // appName is left out when no App instance exists, whereas getAppName falls back to a
        // fixed name.
        if (instance != null) {
            jsonObject.put("appName", instance.getString(R.string.app_name))
        }
        // createSign fills jsonObject in place, so the returned object carries ts, nonce and
        // signature only when signing ran.
        createSign(jsonObject, requestBody, method, path)
        return jsonObject
    }

    //对请求参数签名
    private fun createSign(jsonObject: JSONObject, requestBody: String?, method: String?, url: String?) {
        // The same seconds value and nonce go into both the signed string and the reply, so the
        // receiver can rebuild the string.
        val timestamp = (System.currentTimeMillis() / 1000)
        val nonce = UUID.randomUUID().toString()

        val secret = UserInfoManager.secretKey
        // With no secret key nothing is added, and the reply has no ts, nonce or signature.
        if (!TextUtils.isEmpty(secret)) {
            // TreeMap sorts keys, so the signed string always lists body, method, nonce, path, ts
            // in that order, whatever the insertion order.
            val tempMap = TreeMap<String, String?>()

            tempMap["method"] = method ?: ""
            tempMap["ts"] = timestamp.toString()
            tempMap["nonce"] = nonce
            tempMap["body"] = requestBody ?: ""
            tempMap["path"] = url ?: ""

            jsonObject.put("ts", timestamp.toString())
            jsonObject.put("nonce", nonce)

            val metaUrl = map2url(tempMap)
            if (!TextUtils.isEmpty(metaUrl)) {
                // An exception from the crypto calls is caught, leaving ts and nonce in the reply
                // without a signature.
                try {
                    val signature = sign(secret, metaUrl)
                    jsonObject.put("signature", signature)
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Joins entries as key=value pairs separated by "&" in iteration order, without URL-encoding;
     * a null value appears as "null". For example, {a=1, b=2} gives "a=1&b=2", and a null or empty
     * map gives "".
     */
    private fun map2url(map: Map<String, String?>?): String {
        if (map == null) {
            return ""
        }
        val builder = StringBuilder()
        val set: Set<Map.Entry<String, String?>> = map.entries
        val i = set.iterator()
        while (i.hasNext()) {
            val entry: Map.Entry<String, String?> = i.next()
            builder.append(entry.key + "=" + entry.value)
            builder.append("&")
        }
        var text = builder.toString()
        // Drops the separator appended after the last pair.
        if (text.endsWith("&")) {
            text = text.substring(0, text.length - 1)
        }
        return text
    }

    //用 accessSecret 做 HmacSHA1 签名
    private fun sign(accessSecret: String, stringToSign: String): String {
        // The secret's UTF-8 bytes are the HMAC key; the 20-byte digest is Base64-encoded without
        // line breaks, giving 28 characters.
        val signingKey = SecretKeySpec(accessSecret.toByteArray(StandardCharsets.UTF_8), "HmacSHA1")
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(signingKey)
        val rawHmac = mac.doFinal(stringToSign.toByteArray(StandardCharsets.UTF_8))
        return Base64.encodeToString(rawHmac, Base64.NO_WRAP)
    }

    companion object {
        const val NAME = "account"
    }
}
