/*
 * Plain data holder for a videoUrl and a poster string, both defaulting to empty.
 */
package com.fenvidor.matchat.bean

data class VideoBean (val videoUrl: String = "", val poster :String = "")
