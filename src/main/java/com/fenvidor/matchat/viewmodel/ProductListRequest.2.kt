package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.PayListBean
import com.fenvidor.matchat.network.Api

class ProductListRequest(
    private val category: String,
    private val next: (ArrayList<PayListBean>) -> Unit
) : (Api<ArrayList<PayListBean>>) -> Unit {
    override fun invoke(requestApi: Api<ArrayList<PayListBean>>) {
        requestApi.apply {
            api(ProductListApiCall(category))
            onSuccess(ProductListOnSuccess(next))
            // The same next callback is handed to both handlers, so the caller hears back on
            // success and on failure.
            onFailed(ProductListOnFailed(next))
        }
    }
}
