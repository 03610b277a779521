/*
 * Bridges an Api upload to a coroutine. Invoking the object sets the request to upload part, and
 * the outcome resumes the supplied CancellableContinuation with the returned VideoBean.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.VideoBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import kotlinx.coroutines.CancellableContinuation
import okhttp3.MultipartBody
import kotlin.coroutines.resume

class UploadVideoRequest(private val part: MultipartBody.Part, private val continuation: CancellableContinuation<VideoBean?>) :
    Function1<Api<VideoBean>, Unit> {
    override fun invoke(requestApi: Api<VideoBean>) {
        requestApi.api { ApiManager.apiService.uploadVideo(part) }
        requestApi.onSuccess {
            // Resuming a CancellableContinuation a second time throws, so only one of the two
            // outcome callbacks may resume it.
            continuation.resume(it)
        }
        // A failed upload resumes with null instead of throwing
        requestApi.onFailed {
            continuation.resume(null)
        }
    }

}
