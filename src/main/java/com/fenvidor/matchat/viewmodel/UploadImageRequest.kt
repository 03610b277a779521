/*
 * Builds setup blocks for an image-upload request on one multipart part. The class resumes a
 * suspended coroutine with the returned ImageBean, while the function hands call and callbacks to
 * factory helpers for a String-result callback.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import okhttp3.MultipartBody

internal class UploadImageRequest(
    private val part: MultipartBody.Part,
    private val continuation: CancellableContinuation<ImageBean?>,
) : ((Api<ImageBean>) -> Unit) {

    override fun invoke(requestApi: Api<ImageBean>) {
        requestApi.api { ApiManager.apiService.uploadImage(part) }
        requestApi.onSuccess { bean -> continuation.resume(bean) }
        // A null result stands for failure, so the suspended caller must handle null instead of
        // catching an exception.
        requestApi.onFailed { continuation.resume(null) }
        // Errors are reported through the continuation instead of a message
        requestApi.isShowErrMsg { false }
    }
}

/**
 * Returns the setup lambda without running it; the request runs only when it is applied to an Api.
 */
fun uploadImageRequest(part: MultipartBody.Part,
                       next: ((String?) -> Unit)) = { request: Api<ImageBean> ->
    request.run {
        api(uploadImageCall(part))
        onSuccess(uploadImageSuccess(next))
        onFailed(uploadImageFailed(next))
    }
}
