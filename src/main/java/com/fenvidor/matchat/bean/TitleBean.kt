/*
 * Mutable holder for title and layout Ints, an optional titleStr and bgClolor.
 */
package com.fenvidor.matchat.bean

class TitleBean(
    var title: Int = 0,
    var rightLayoutRes: Int = 0,
    var leftLayoutRes: Int = 0,
    var titleStr: String? = null,
    var bgClolor: Int = 0
)
