/*
 * Throwable carrying an API error code, message and optional payload.
 */
package com.fenvidor.matchat.bean

class ApiException(
    val code: Int = 0,
    var msg: String = "",
    val data: Any? = null
) : Throwable()
