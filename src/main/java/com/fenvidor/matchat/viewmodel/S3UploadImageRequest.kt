/*
 * Sets up an Api<ImageBean> upload of one multipart image: the api block runs S3UploadImageApiCall
 * with the bean and part, and the success and failure handlers both work with the suspended
 * caller's continuation.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.bean.S3UploadBean
import com.fenvidor.matchat.network.Api
import kotlinx.coroutines.CancellableContinuation
import okhttp3.MultipartBody
import kotlin.coroutines.resume

internal class S3UploadImageRequest(
    private val s3UploadBean: S3UploadBean,
    private val part: MultipartBody.Part,
    private val continuation: CancellableContinuation<ImageBean?>
) : ((Api<ImageBean>) -> Unit) {
    override fun invoke(request: Api<ImageBean>) {
        request.api {
            S3UploadImageApiCall(s3UploadBean, part)()
        }
        request.onSuccess {
            // The response, the continuation and the upload bean go to S3UploadImageSuccess; a
            // CancellableContinuation may be resumed only once.
            S3UploadImageSuccess(continuation, s3UploadBean)(it)
        }
        // A failed upload resumes the caller with no image
        request.onFailed {
            continuation.resume(null)
        }
    }
}
