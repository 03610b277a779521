package com.fenvidor.matchat.config

/**
 * Tab ids are compared as strings. MATCH and MATCH_MALE are separate ids with distinct values.
 */
object TabId {

    const val MESSAGE = "message" //消息

    const val MOMENT = "moment" //动态

    const val HOME = "home"  //首页

    const val MATCH = "match" //匹配

    const val MATCH_MALE = "match_male"    //匹配2

    const val MINE = "mine" //我的

    const val FACE = "face" //面对面

}
