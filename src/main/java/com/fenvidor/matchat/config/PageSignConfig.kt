/*
 * Defines page-position codes as compile-time constants. There are two Int action codes, for buy
 * and share. There are also string codes for three screen sections: home, search results and
 * collections. Each section has a short prefix, and every item code in that section begins with
 * it: home items A100 to A110 start with A1, the search list A201 starts with A2, and the collect
 * list A301 starts with A3.
 */
package com.fenvidor.matchat.config

/**
 * Kotlin inlines const val values into callers at compile time, so changing a value here means
 * rebuilding every module that reads it. BUY and SHARE are Int while all other members are String,
 * so the two groups cannot be passed through the same typed parameter. A new item code should keep
 * its section's prefix so that the prefix still identifies the section.
 */
object PageSignConfig {
    /**
     * 购买
     */
    const val BUY = 1

    /**
     * 分享
     */
    const val SHARE = 2

    /**
     * 首页
     */
    const val HOME_PREFIX = "A1"

    /**
     * 1、搜索框
     */
    const val HOME_SEARCH = "A100"

    /**
     * 2、banner
     */
    const val HOME_BANNER = "A101"

    /**
     * 3、功能区域
     */
    const val HOME_FUNCTION_AREA = "A102"

    /**
     * A功能入口
     */
    const val HOME_FUNCTION_A = "A103"

    /**
     * B功能入口
     */
    const val HOME_FUNCTION_B = "A104"

    /**
     * C功能入口
     */
    const val HOME_FUNCTION_C = "A105"

    /**
     * D功能入口
     */
    const val HOME_FUNCTION_D = "A106"

    /**
     * E功能入口
     */
    const val HOME_FUNCTION_E = "A107"

    /**
     * F功能入口
     */
    const val HOME_FUNCTION_F = "A108"

    /**
     * G功能入口
     */
    const val HOME_FUNCTION_G = "A109"

    /**
     * 4、列表鉴定
     */
    const val HOME_LIST = "A110"

    /**
     * 搜索结果
     */
    const val SEARCH_PREFIX = "A2"

    /**
     * 搜索结果列表
     */
    const val SEARCH_LIST = "A201"

    /**
     * 收藏
     */
    const val COLLECT_PREFIX = "A3"

    /**
     * 收藏列表
     */
    const val COLLECT_LIST = "A301"
}
