/*
 * Binds each FastMessageBean to one item_fast_message row: the settings item shows only its icon,
 * while a phrase shows its text and send label. Taps are wired on every bind, so a recycled row
 * always acts on its current item.
 */
package com.fenvidor.matchat.zego.components.message.ui

import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.FastMessageBean

/**
 * The chat's quick-reply row: a settings item first (edits the phrases), then one item per saved
 * phrase; a tap sends the phrase (FastSendCheckAction).
 */
class FastSendAdapter(
    private val fragment: ZIMKitMessageFragment,
    private val onSetting: () -> Unit,
) : BaseQuickAdapter<FastMessageBean, BaseViewHolder>(R.layout.item_fast_message) {

    override fun convert(holder: BaseViewHolder, item: FastMessageBean) {
        // A null isSetting counts as a phrase.
        val isSetting = item.isSetting == true
        holder.getView<ImageView>(R.id.iv_setting).isVisible = isSetting
        holder.getView<TextView>(R.id.tv_setting_text).isVisible = !isSetting
        holder.getView<TextView>(R.id.tv_setting_text).text = item.msgText
        holder.getView<TextView>(R.id.tv_fast_send).isVisible = !isSetting
        holder.itemView.setOnClickListener {
            // A fresh FastSendCheckAction is made for each tap, holding this item and the
            // fragment.
            if (isSetting) onSetting() else FastSendCheckAction(item, fragment).invoke()
        }
    }
}
