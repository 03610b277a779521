/*
 * Failure handler for adding an image: drops the ApiException and passes false to next.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

/**
 * 添加图片 Failure
 */
internal class AddImageFailure(
    private val next: (Boolean) -> Unit
) : suspend (ApiException) -> Unit {

    override suspend fun invoke(e: ApiException) {
        next.invoke(false)
    }
}
