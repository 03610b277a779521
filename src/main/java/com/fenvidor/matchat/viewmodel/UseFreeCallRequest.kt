/*
 * Configures an Api call to useFreeCall with anchorId and type, and reports the result through
 * next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class UseFreeCallRequest(
    private val anchorId: String,
    private val type: Int,
    private val next: (String?) -> Unit
) : (Api<String>) -> Unit {

    override fun invoke(it: Api<String>) {
        it.api { ApiManager.apiService.useFreeCall(anchorId, type) }
        it.onSuccess { data ->
            next(data)
        }

        it.onFailed {
            // On failure next gets null, so it must handle a missing result.
            next(null)
        }
    }
}
