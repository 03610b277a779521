/*
 * Defers the minimum withdraw diamond request until the returned suspend function is invoked.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

fun minWithdrawDiamondApi(): suspend () -> ResponseBean<Int> = {
	ApiManager.apiService.getMinWithdrawDiamond()
}
