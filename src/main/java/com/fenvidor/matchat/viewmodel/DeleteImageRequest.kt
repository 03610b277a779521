/*
 * Given an Api<Any>, supplies a deleteImage call for imageId plus handlers that pass true to next
 * on success and false on failure.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager

internal class DeleteImageRequest(private val imageId: String, private val next: (Boolean) -> Unit) : (Api<Any>) -> Unit {
    override fun invoke(requestApi: Api<Any>) {
        requestApi.api { ApiManager.apiService.deleteImage(imageId) }
        requestApi.onSuccess { next(true) }
        requestApi.onFailed { next(false) }
    }
}
