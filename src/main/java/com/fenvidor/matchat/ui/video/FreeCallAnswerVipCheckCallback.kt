/*
 * Stateless Boolean callback passed to UserInfoManager.checkVip by
 * FreeCallAnswerCheckResultHandler.
 */
package com.fenvidor.matchat.ui.video

internal object FreeCallAnswerVipCheckCallback : (Boolean) -> Unit {
    /**
     * Empty callback: the checkVip result is ignored.
     */
    override fun invoke(it: Boolean) {
    }
}
