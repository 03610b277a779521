/*
 * Carries a single setting that defaults to false when absent.
 */
package com.fenvidor.matchat.bean

data class ContactServiceConfig(
    /** 是否打开 h5页面作为联系客服方式 **/
    var openH5: Boolean = false,
)
