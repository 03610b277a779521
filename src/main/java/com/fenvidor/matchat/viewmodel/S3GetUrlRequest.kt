/*
 * Requests an upload URL for fileName and resumes a suspended coroutine through continuation with
 * the bean or null.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.S3UploadBean
import com.fenvidor.matchat.network.Api
import com.fenvidor.matchat.network.ApiManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class S3GetUrlRequest(
    private val fileName: String?,
    private val continuation: CancellableContinuation<S3UploadBean?>
) : (Api<S3UploadBean>) -> Unit {
    override fun invoke(requestApi: Api<S3UploadBean>) {
        requestApi.api { ApiManager.apiService.s3GetUrl(fileName) }
        // Only a bean carrying a non-empty upload URL counts as a result
        requestApi.onSuccess {
            if (it?.url?.isNotEmpty() == true) {
                continuation.resume(it)
            } else {
                continuation.resume(null)
            }
        }
        // Failure also resumes with null, so the waiting caller cannot tell a failed request from
        // an empty URL; each continuation may be resumed only once.
        requestApi.onFailed { continuation.resume(null) }
    }
}
