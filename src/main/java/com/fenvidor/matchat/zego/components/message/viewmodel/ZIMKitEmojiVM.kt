/*
 * Builds the emoji panel's items once per view model by turning a fixed list of code points into
 * strings.
 */
package com.fenvidor.matchat.zego.components.message.viewmodel

import androidx.lifecycle.ViewModel
import com.fenvidor.matchat.zego.components.message.model.ZIMKitEmojiItemModel

/** The emojis of the emoji panel, in panel order. */
class ZIMKitEmojiVM : ViewModel() {
    /**
     * Character.toChars gives a surrogate pair for code points above U+FFFF, so each item holds
     * one whole character.
     */
    val emojiList: List<ZIMKitEmojiItemModel> = EMOJI_CODES.map { ZIMKitEmojiItemModel(String(Character.toChars(it))) }

    companion object {
        /**
         * The range gives 80 code points and the list adds 15, so there are 95 items, with the
         * range first.
         */
        private val EMOJI_CODES: List<Int> =
            (0x1F600..0x1F64F).toList() + listOf(0x1F44D, 0x1F44E, 0x1F44F, 0x1F44B, 0x1F4AA, 0x2764, 0x1F494,
                0x1F339, 0x1F381, 0x1F382, 0x1F389, 0x1F31F, 0x1F525, 0x1F4AF, 0x1F48B)
    }
}
