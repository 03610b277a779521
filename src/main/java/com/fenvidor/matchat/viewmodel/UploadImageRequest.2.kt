package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.network.Api

import okhttp3.MultipartBody

/**
 * next receives an image string from the response, or null after a failure.
 */
fun uploadImageRequest(part: MultipartBody.Part,
                       next: ((String?) -> Unit)) = { request: Api<ImageBean> ->
    request.run {
        api(uploadImageCall(part))
        onSuccess(uploadImageSuccess(next))
        onFailed(uploadImageFailed(next))
    }
}
