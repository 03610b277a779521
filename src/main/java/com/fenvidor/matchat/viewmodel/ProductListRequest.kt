/*
 * Registers the product-list call for one category on a given Api and hands the list, or null, to
 * next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

class ProductListRequest (
    private val category: String,
    private val next: (ArrayList<PayListBean>?) -> Unit
): (Api<ArrayList<PayListBean>>) -> Unit {

    override fun invoke(requestApi: Api<ArrayList<PayListBean>>) {

        requestApi.api {
            ApiManager.apiService.productList(category)
        }
        // A successful result passes straight through, even if the list is empty.
        requestApi.onSuccess {
            next(it)

        }
        requestApi.onFailed {
            next(null)
        }
    }

}
