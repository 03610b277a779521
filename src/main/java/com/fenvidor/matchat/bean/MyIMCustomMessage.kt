/*
 * Holds custom instant-message fields, each defaulting to zero or an empty string.
 */
package com.fenvidor.matchat.bean

data class MyIMCustomMessage(
    var msgType: Int = 0,
    var message: String = "",
    var schemaName: String = "",
    var schema: String = "",
    var userName: String = "",
    var id: String = "",
    var duration: Int = 0
)
