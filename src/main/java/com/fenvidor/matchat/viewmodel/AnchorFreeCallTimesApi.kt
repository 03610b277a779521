/*
 * Configures an Int request that fetches the times count without arguments, then gives next the
 * count, or 0 on null or failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api

class AnchorFreeCallTimesApi(private val next: (Int) -> Unit): (Api<Int>) -> Unit {
    override fun invoke(requestApi: Api<Int>) {

        requestApi.api { AnchorFreeCallTimesRequest().invoke() }

        requestApi.onSuccess { AnchorFreeCallTimesOnSuccess(next).invoke(it) }

        requestApi.onFailed { AnchorFreeCallTimesOnFailed(next).invoke(it) }

    }
}
