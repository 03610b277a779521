package com.fenvidor.matchat.ui.video

/**
 * 再次呼叫回调（空实现）
 */
object AgainCallStatusCallback : (Boolean) -> Unit {

    /**
     * @param response 返回参数
     */
    override fun invoke(response: Boolean) {
    }
}
