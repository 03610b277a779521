/*
 * Configures an Api<Float> so next receives the fetched rate, or 0F on failure or a null result.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

fun diamondExchangeRateRequest(
	currency: String,
	next: (Float) -> Unit
): Api<Float>.() -> Unit = {
	api(diamondExchangeRateApi(currency))
	onSuccess(diamondExchangeRateSuccess(next))
	onFailed(diamondExchangeRateFailure(next))
	isShowErrMsg(diamondExchangeRateLoginError())
}
