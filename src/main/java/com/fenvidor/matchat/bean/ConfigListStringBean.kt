/*
 * Wraps a nullable string list, so null and empty stay distinct.
 */
package com.fenvidor.matchat.bean

data class ConfigListStringBean(
    var list: ArrayList<String>? = null,
)
