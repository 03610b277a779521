/*
 * Ignores the exception and returns false for every login error.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal suspend fun googlePayCheckShowLoginError(e: ApiException) = false
