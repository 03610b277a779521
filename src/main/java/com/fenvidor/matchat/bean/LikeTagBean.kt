/*
 * Pairs an optional title with an integer image, null and 0 by default.
 */
package com.fenvidor.matchat.bean

class LikeTagBean(var title: String? = null, var image: Int = 0)
