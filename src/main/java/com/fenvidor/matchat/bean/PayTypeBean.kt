/*
 * Holds one payment option as mutable nullable fields, each defaulting to null, so a partial
 * record can be built without arguments; the data class compares and copies all fields.
 */
package com.fenvidor.matchat.bean

data class PayTypeBean(
    var id: String? = null,
    var country: String? = null,
    var payMethod: String? = null,
    var payMethodType: String? = null,
    var targetOrg: String? = null,
    var payCurrency: String? = null,
    var order: String? = null,
    var cut: String? = null,
    var enable: Int? = null,
    var thirdStatus: String? = null,
    var thirdCode: String? = null,
    var osType: String? = null,
    var icon: String? = null,
    var googleIcon: Int? = null
)
