/*
 * Holds a single optional auth string, null by default.
 */
package com.fenvidor.matchat.bean

data class FaceAuthBean (val auth: String? = null){}
