/*
 * Wraps an image upload as a suspending no-argument function that passes the url from s3UploadBean
 * and the multipart part to apiService.s3UploadImage and returns its response.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ImageBean
import com.fenvidor.matchat.bean.ResponseBean
import com.fenvidor.matchat.bean.S3UploadBean
import com.fenvidor.matchat.network.ApiManager
import okhttp3.MultipartBody

internal class S3UploadImageApiCall(
    private val s3UploadBean: S3UploadBean,
    private val part: MultipartBody.Part
) : suspend () -> ResponseBean<ImageBean> {
    override suspend fun invoke(): ResponseBean<ImageBean> {
        return ApiManager.apiService.s3UploadImage(s3UploadBean.url, part)
    }
}
