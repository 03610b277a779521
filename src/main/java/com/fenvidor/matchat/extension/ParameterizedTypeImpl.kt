/*
 * Builds a reflection Type for List<clazz> from a class that is known only at runtime.
 */
package com.fenvidor.matchat.extension

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(clazz)
    }

    /**
     * Returning null marks the type as not nested inside another type.
     */
    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return MutableList::class.java
    }
}
