/*
 * JSON helpers built on the Gson instance returned by GsonUtils.createJson().
 */
package com.fenvidor.matchat.extension

import com.fenvidor.matchat.utils.GsonUtils
import com.google.gson.reflect.TypeToken

inline fun <reified T> String.fromJson(): T {
    // An anonymous TypeToken subclass with a reified T keeps the generic arguments, so List<Foo>
    // is parsed as a list of Foo.
    val type = object : TypeToken<T>() {}.type
    return GsonUtils.createJson().fromJson(this, type)
}

fun Any?.toJson(): String {
    if (this == null) {
        return ""
    }
    return GsonUtils.createJson().toJson(this)
}
