/*
 * On a successful subscription check, reports true to next no matter what user details come back.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.UserDetailBean

class CheckSubscriptionSuccess(
    private val next: (paySuccess: Boolean) -> Unit,
) : suspend (UserDetailBean) -> Unit {
    override suspend fun invoke(p1: UserDetailBean) {
        next(true)
    }
}
