package com.fenvidor.matchat.viewmodel

/**
 * 打招呼成功回调
 */
suspend fun onSayHiSucceeded(response: Any?) {
}
