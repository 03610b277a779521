/*
 * Sends a preset quick-message text, showing a toast instead when the user details carry a block
 * flag, and otherwise sending from inside the balance-check callback.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.R

internal class FastSendCheckAction(
    private val fastSendBean: com.fenvidor.matchat.bean.FastMessageBean,
    private val fragment: ZIMKitMessageFragment,
) : (() -> Unit) {

    override fun invoke() {
        // Nothing is sent or shown for a null or empty preset text.
        if (fastSendBean.msgText.isNullOrEmpty()) return
        when {
            // block is checked before blocked, so only the first matching toast appears; a null
            // userDetailBean passes both checks and goes on to the balance check.
            fragment.userDetailBean?.block == true -> {
                val strMsg = fragment.getString(R.string.user_block)
                com.fenvidor.matchat.utils.ToastUtil.show(strMsg)
            }
            fragment.userDetailBean?.blocked == true -> {
                val strMsg = fragment.getString(R.string.user_blocked)
                com.fenvidor.matchat.utils.ToastUtil.show(strMsg)
            }
            else -> {
                // A null conversation ID is passed as an empty string, and the send and follow-up
                // steps run only if the balance check calls this lambda.
                fragment.payViewModel.checkMessageBalance(
                    fragment.conversationID ?: "",
                    fastSendBean.msgText,
                ) {
                    fragment.payViewModel.messageDeductMoney()
                    fragment.mViewModel
                        ?.send(com.fenvidor.matchat.zego.components.message.utils.ChatMessageBuilder.buildTextMessage(fastSendBean.msgText))
                    fragment.sendGiftTips()
                    fragment.checkSendTime()
                    fragment.changeUnRead()
                    fragment.deductionSendMessageTimes()
                }
            }
        }
    }
}
