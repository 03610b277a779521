/*
 * Builds a login-error handler that returns false for every ApiException.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal fun callCostOnLoginError(): suspend (ApiException) -> Boolean = {
    false
}
