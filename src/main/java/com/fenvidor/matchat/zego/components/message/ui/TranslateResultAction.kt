/*
 * Applies a translation result to a message model that is cast to TextMessageModel throughout. It
 * saves the target text in the translate field, persists it by message ID and marks the model
 * open.
 */
package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

internal class TranslateResultAction(
    private val zimMessage: ZIMKitMessageModel?,
    private val fragment: ZIMKitMessageFragment,
) : (com.fenvidor.matchat.bean.TranslateBean?) -> Unit {

    override fun invoke(bean: com.fenvidor.matchat.bean.TranslateBean?) {
        // An unchanged translation, or one equal to the content, returns early, skipping the
        // database write and leaving open as it was.
        if ((zimMessage as com.fenvidor.matchat.zego.components.message.model.TextMessageModel).translate == bean?.translation?.targetText
            || zimMessage.content == bean?.translation?.targetText) {
            return
        }
        (zimMessage as com.fenvidor.matchat.zego.components.message.model.TextMessageModel).translate = bean?.translation?.targetText ?: ""
        // A new DbOperationUtils is built from the host activity on each call, so the fragment
        // must be attached.
        val dbOperationUtils = DbOperationUtils(fragment.requireActivity())
        dbOperationUtils.addTranslate(
            (zimMessage as com.fenvidor.matchat.zego.components.message.model.TextMessageModel).message.messageID,
            bean?.translation?.targetText ?: "",
        )
        (zimMessage as com.fenvidor.matchat.zego.components.message.model.TextMessageModel).open = true
    }
}
