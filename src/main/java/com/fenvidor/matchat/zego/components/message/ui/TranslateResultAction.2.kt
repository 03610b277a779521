package com.fenvidor.matchat.zego.components.message.ui

import com.fenvidor.matchat.bean.TranslateBean
import com.fenvidor.matchat.greenDao.DbOperationUtils
import com.fenvidor.matchat.zego.components.message.model.TextMessageModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitMessageModel

/**
 * Requires a TextMessageModel; any other model fails the cast with ClassCastException.
 */
internal class TranslateResultAction(
    private val zimMessage: ZIMKitMessageModel,
    private val fragment: ZIMKitMessageFragment
) : (TranslateBean?) -> Unit {
    override fun invoke(t: TranslateBean?) {
        // A translation equal to the content stores nothing and leaves isOpen unchanged; null text
        // becomes "".
        if ((zimMessage as TextMessageModel).content != t?.translation?.targetText) {
            (zimMessage as TextMessageModel).translate = t?.translation?.targetText ?: ""
            // requireActivity throws if the fragment is detached when the result arrives.
            val dbOperationUtils = DbOperationUtils(fragment.requireActivity())
            dbOperationUtils.addTranslate(
                (zimMessage as TextMessageModel).message.messageID,
                t?.translation?.targetText ?: ""
            )
            (zimMessage as TextMessageModel).isOpen = true
        }
    }
}
