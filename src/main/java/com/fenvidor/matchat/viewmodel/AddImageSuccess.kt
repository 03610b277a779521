/*
 * Discards the response body and passes true to next on success.
 */
package com.fenvidor.matchat.viewmodel

/**
 * 添加图片 Success
 */
internal class AddImageSuccess(
    private val next: (Boolean) -> Unit
) : suspend (Any) -> Unit {

    override suspend fun invoke(t: Any) {
        next.invoke(true)
    }
}
