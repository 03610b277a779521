/*
 * Holds one matched user as nullable mutable fields: flags default to false, age to 0, name to
 * empty, prices and ids to null.
 */
package com.fenvidor.matchat.bean

data class RandomMatchBean(
    var img: String? = null,
    var name: String? = "",
    var userId: String? = null,
    var gender: String? = null,
    var age: Int? = 0,
    var video: Boolean? = false,
    var videoPrice: Int? = null,
    var audio: Boolean? = false,
    var platformAuth: Boolean? = false,
    var realPersonAuth: Boolean? = false,
    var audioPrice: Int? = null
)
