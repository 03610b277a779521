/*
 * Pairs an error code, default 0, with an optional TranslateRequestBean.
 */
package com.fenvidor.matchat.bean

class TranslateBean(
    var errorCode: Int = 0,
    var translation: TranslateRequestBean? = null
)
