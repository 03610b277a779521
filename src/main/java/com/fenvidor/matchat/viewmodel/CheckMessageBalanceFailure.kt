/*
 * Handles a failed balance-check send by reacting to only one error code.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.CloudConfig

class CheckMessageBalanceFailure(
    private val model: PayViewModel
) : suspend (ApiException) -> Unit {
    override suspend fun invoke(p1: ApiException) {
        // Only code 9980 loads the call config for the price toast, and any other failure does
        // nothing here.
        if (p1.code == 9980) {
            model.cloudConfig.loadConfig(
                CloudConfig.CALL_CONFIG,
                CheckMessageBalanceConfigLoaded(model)
            )
        }
    }
}
