/*
 * Holds a configuration payload as an untyped list, plus its integer version.
 */
package com.fenvidor.matchat.bean.config

data class ConfigBean(
    var paramValue: List<Any>? = null,
    val configVersion: Int = 0
)
