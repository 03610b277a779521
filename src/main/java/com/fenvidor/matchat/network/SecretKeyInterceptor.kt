/*
 * Signs requests with HMAC-SHA1 over the method, URL, body, timestamp and nonce when a secret key
 * is stored, and always adds the ts and nonce headers. intercept collects the fields into a sorted
 * map, map2url joins them into the string to sign, and sign turns that string into a Base64
 * signature header. A signing failure is swallowed, so the request still goes out without the
 * signature.
 */
package com.fenvidor.matchat.network

import android.text.TextUtils
import android.util.Base64

import com.fenvidor.matchat.user.UserInfoManager

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.TreeMap
import java.util.UUID

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

class SecretKeyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val newBuilder: Request.Builder = request.newBuilder()
        // Seconds since the epoch; the same ts and nonce go into the signed string and into the
        // headers, so the header values match what was signed.
        val timestamp = (System.currentTimeMillis() / 1000).toString()
        val nonce = UUID.randomUUID().toString()
        if (!TextUtils.isEmpty(UserInfoManager.secretKey)) {
            // TreeMap orders keys alphabetically, so the signed string is always body, method,
            // nonce, path, ts, whatever the insertion order.
            val params: MutableMap<String, Any> = TreeMap()
            val method = request.method.uppercase(Locale.getDefault())
            val path = request.url.toString()
                .replace(request.url.scheme.toString() + "://", "")
            val requestBody = request.body
            // Buffer 是 okio 中的类
            val buffer = Buffer()
            // A body with no declared charset is read as UTF-8. Without a body the buffer stays
            // empty, and nothing follows body= in the signed string.
            var charset: Charset? = UTF8
            if (requestBody != null) {
                requestBody.writeTo(buffer)
                val contentType = requestBody.contentType()
                if (contentType != null) {
                    charset = contentType.charset(charset)
                }
            }
            params["method"] = method
            params[APP_TIMESTAMP_KEY] = timestamp
            params[NONCE_KEY] = nonce
            // 获取请求body参数
            params["body"] = "" + buffer.readString(charset!!)
            params["path"] = path

            val stringToSign = map2url(params)
            // 编码加密
            if (!TextUtils.isEmpty(stringToSign)) {
                try {
                    newBuilder.addHeader(SIGNATURE_KEY, sign(UserInfoManager.secretKey, stringToSign))
                } catch (e: Exception) {
                    // 签名失败时不添加签名头
                }
            }
        }
        newBuilder.addHeader(APP_TIMESTAMP_KEY, timestamp)
            .addHeader(NONCE_KEY, nonce)
        return chain.proceed(newBuilder.build())
    }

    private fun map2url(map: Map<String, Any>?): String {
        if (map == null) {
            return ""
        }
        val stringBuilder = StringBuilder()
        for ((key, value) in map) {
            // Values are appended as they are, without URL encoding. An empty map yields an empty
            // string, which intercept treats as nothing to sign.
            stringBuilder.append(key + "=" + value)
            stringBuilder.append("&")
        }
        var temp = stringBuilder.toString()
        if (temp.endsWith("&")) {
            temp = temp.substring(0, temp.length - 1)
        }
        return temp
    }

    @Throws(InvalidKeyException::class, NoSuchAlgorithmException::class)
    private fun sign(accessSecret: String, stringToSign: String): String {
        val mac = Mac.getInstance("HmacSHA1")
        mac.init(SecretKeySpec(accessSecret.toByteArray(StandardCharsets.UTF_8), "HmacSHA1"))
        val signData = mac.doFinal(stringToSign.toByteArray(StandardCharsets.UTF_8))
        // NO_WRAP keeps the Base64 text on one line, so it stays valid as a header value.
        return Base64.encodeToString(signData, Base64.NO_WRAP)
    }

    companion object {
        private val UTF8 = StandardCharsets.UTF_8
        const val APP_TIMESTAMP_KEY = "ts"
        const val NONCE_KEY = "nonce"
        const val SIGNATURE_KEY = "signature"
    }
}
