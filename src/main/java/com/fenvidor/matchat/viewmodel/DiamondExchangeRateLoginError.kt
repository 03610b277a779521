/*
 * Returns an error handler that answers false for any ApiException.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun diamondExchangeRateLoginError(): (suspend (error: ApiException) -> Boolean) = { false }
