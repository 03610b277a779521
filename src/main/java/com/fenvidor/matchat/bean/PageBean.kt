/*
 * Holds one page of F items with hasNext, total and cursor values.
 */
package com.fenvidor.matchat.bean

import com.fenvidor.matchat.annotation.Feeds

data class PageBean<F>(
    @field:Feeds
    val list: MutableList<F>? = mutableListOf(),
    var hasNext: Boolean = false,
    var total: Int = 0,
    var cursor: String = ""
)
