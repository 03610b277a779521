/*
 * Configures an Api<UserDetailBean> with the call built from params, a success handler, a failure
 * handler that passes false to next, and a login-error handler that always answers false.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean
import com.fenvidor.matchat.network.Api

fun checkSubscriptionRequest(
	params: Map<String, String>,
	next: (Boolean) -> Unit
): Api<UserDetailBean>.() -> Unit = {
	api(CheckSubscriptionCall(params))
	onSuccess(CheckSubscriptionSuccess(next))
	onFailed(checkSubscriptionFailure(next))
	showLoginError(checkSubscriptionLoginError())
}
