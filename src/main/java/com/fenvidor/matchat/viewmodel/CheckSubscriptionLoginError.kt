/*
 * Returns a handler that answers false for every ApiException it receives.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun checkSubscriptionLoginError(): (suspend (error: ApiException) -> Boolean) = { false }
