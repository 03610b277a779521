/*
 * Wraps the suspend block call for one account id and returns the server's ResponseBean unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager

class BlockAccountCall (
    private val accountId:String?,
) {
    suspend operator fun invoke(): ResponseBean<Any> {
       return ApiManager.apiService.block(accountId)
    }
}
