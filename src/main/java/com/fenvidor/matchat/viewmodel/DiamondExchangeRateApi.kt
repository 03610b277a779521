/*
 * Defers the exchange rate request for currency until the returned suspend function is invoked.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

fun diamondExchangeRateApi(currency: String): suspend () -> ResponseBean<Float> = {
	ApiManager.apiService.getDiamondExchangeRate(currency)
}
