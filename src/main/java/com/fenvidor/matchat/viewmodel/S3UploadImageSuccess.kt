package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.bean.S3UploadBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class S3UploadImageSuccess(
    private val continuation: CancellableContinuation<ImageBean?>,
    private val s3UploadBean: S3UploadBean
) : suspend (ImageBean) -> Unit {
    // The uploaded image is referenced by its storage key rather than the response body
    override suspend fun invoke(it: ImageBean) {
        // Only url is set, holding the key; every other ImageBean field keeps its constructor
        // default.
        continuation.resume(ImageBean(img = s3UploadBean.key))
    }
}
