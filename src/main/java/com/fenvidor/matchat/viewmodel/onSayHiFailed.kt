package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

/**
 * 打招呼失败回调
 */
suspend fun onSayHiFailed(e: ApiException) {
}
