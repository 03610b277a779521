/*
 * Wraps the unFollow service call for userId in a suspend lambda for later execution.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.ApiManager

fun unFollowCall(userId: String) = suspend {
    ApiManager.apiService.unFollow(userId)
}
