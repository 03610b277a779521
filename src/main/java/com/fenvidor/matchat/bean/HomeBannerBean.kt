/*
 * Holds one banner entry's display and link fields, with a helper that reads a query parameter
 * from the url.
 */
package com.fenvidor.matchat.bean

import android.net.Uri

data class HomeBannerBean(
    val dataId: String = "",
    val image: String = "",
    val sort: Int = 0,
    val title: String = "",
    val url: String = "",
    val background: String = "",
    val backgroundColor: String = "",
    val isDark: Boolean = false,
    val enable: Boolean = false
){
    /**
     * Returns null when the url has no flag parameter; a url ending in ?flag=2 gives "2".
     */
    fun getFlag():String?{
        return Uri.parse(url).getQueryParameter("flag")
    }
}
