/*
 * Gift callback that discards both the gift and the count.
 */
package com.fenvidor.matchat.ui.user.detail

import com.fenvidor.matchat.bean.ReceiveGiftBean

internal object NoOpGiftCallback : (ReceiveGiftBean, Int) -> Unit {
    override fun invoke(gift: ReceiveGiftBean, count: Int) {}
}
