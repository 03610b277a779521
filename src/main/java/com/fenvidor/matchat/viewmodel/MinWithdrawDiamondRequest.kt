/*
 * Configures an Api<Int> so next receives the fetched minimum, or 5000 on failure or a null
 * result.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

fun minWithdrawDiamondRequest(next: (Int) -> Unit): Api<Int>.() -> Unit = {
	api(minWithdrawDiamondApi())
	onSuccess(minWithdrawDiamondSuccess(next))
	onFailed(minWithdrawDiamondFailure(next))
	isShowErrMsg(minWithdrawDiamondLoginError())
}
