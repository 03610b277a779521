/*
 * Property delegate that reads its value from SpUtils on first access and caches it inside the
 * delegate. Writes update both the cache and SpUtils.
 */
package com.fenvidor.matchat.utils.sp

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class Preference<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    private var cacheValue: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val value = cacheValue
        // A null result is never cached, so a nullable property reads SpUtils again on each
        // access.
        if (value != null) {
            return value
        }
        val newValue: T = SpUtils.getValue(key, defaultValue)
        cacheValue = newValue
        return newValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        cacheValue = value
        SpUtils.putValue(key, value as Any)
    }
}
