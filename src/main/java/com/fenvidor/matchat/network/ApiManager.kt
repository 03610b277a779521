/*
 * Builds the app's single Retrofit client and exposes the ApiService created from it. The OkHttp
 * client, the Retrofit instance and the service are each made on first use and then kept, so the
 * server address is read only once, at the first apiService access.
 */
package com.fenvidor.matchat.network

import com.fenvidor.matchat.BuildConfig
import com.fenvidor.matchat.utils.GsonUtils
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Retrofit 入口。服务器地址默认 BuildConfig.BASE_URL，可用系统属性 matchat.baseUrl 指向别的服务器（如本机的测试服务）
 */
object ApiManager {

    /**
     * Trailing slashes are trimmed and one is added back, since Retrofit requires a base URL that
     * ends in '/'.
     */
    private val baseUrl: String
        get() = System.getProperty("matchat.baseUrl", BuildConfig.BASE_URL).trimEnd('/') + "/"

    private val client: OkHttpClient by lazy {
        // OkHttp runs application interceptors in the order they were added, so RequestInterceptor
        // handles each request before SecretKeyInterceptor.
        OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(RequestInterceptor())
            .addInterceptor(SecretKeyInterceptor())
            .build()
    }

    private val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonUtils.createJson()))
            .build()
    }

    val apiService: ApiService by lazy { retrofit.create(ApiService::class.java) }
}
