/*
 * Builds a Gson that sends String values through StringNullAdapter, and Map<String, Any> and
 * List<Any> through ObjectTypeAdapterRewrite. Each call creates a new Gson instance.
 */
package com.fenvidor.matchat.utils

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object GsonUtils {
    fun createJson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(String::class.java, StringNullAdapter())
            .registerTypeAdapter(object : TypeToken<Map<String, Any>>() {}.type, ObjectTypeAdapterRewrite())
            .registerTypeAdapter(
                object : TypeToken<List<Any>>() {
                }.type, ObjectTypeAdapterRewrite()
            )
            .create()
    }
}
