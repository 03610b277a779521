/*
 * Holds thumbnail and image strings plus a width and height, with no behaviour.
 */
package com.fenvidor.matchat.bean

data class ImageBean(
    val thumbnail: String = "",
    val img: String = "",
    val width: Int = 0,
    val height: Int = 0
)
