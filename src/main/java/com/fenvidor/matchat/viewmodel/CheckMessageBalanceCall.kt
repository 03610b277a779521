/*
 * Sends message to recipient through the service, passing an md5 digest rather than the raw text.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.network.ApiManager
import com.fenvidor.matchat.utils.EncodeUtils

class CheckMessageBalanceCall(
    private val recipient: String,
    private val message: String
) : suspend () -> ResponseBean<Boolean> {
    override suspend fun invoke(): ResponseBean<Boolean> {
        // Appending the current millis makes the digest differ between calls, even for an
        // identical message.
        return ApiManager.apiService.sendMessage(recipient, EncodeUtils.md5(message + System.currentTimeMillis()))
    }
}
