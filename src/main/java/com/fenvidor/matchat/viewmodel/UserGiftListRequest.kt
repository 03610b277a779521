/*
 * Configures an Api call that fetches the gift list for userId and hands the list to next on
 * success.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ReceiveGiftBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class UserGiftListRequest(private val userId: String, private val next: (ArrayList<ReceiveGiftBean>?) -> Unit) : (Api<ArrayList<ReceiveGiftBean>>) -> Unit {

    override fun invoke(it: Api<ArrayList<ReceiveGiftBean>>) {
        it.api { ApiManager.apiService.userGiftList(userId) }
        it.onSuccess { data ->
            next(data)
        }

        it.onFailed {
            // On failure next gets null, not an empty list, so a failure can be told apart from
            // having no gifts.
            next(null)
        }
    }
}
