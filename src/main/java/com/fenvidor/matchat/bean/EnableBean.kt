/*
 * Holds a nullable enable flag that defaults to false, so readers must still handle null.
 */
package com.fenvidor.matchat.bean

data class EnableBean(
    val enable: Boolean? = false
)
