/*
 * Binds each WalletDetailBean into a row of a BaseQuickAdapter list, showing its formatted
 * creation time, its signed amount and a label chosen from its numeric reason code. The library
 * calls convert for each item it displays. The adapter keeps no state of its own, so a row depends
 * only on its item.
 */
package com.fenvidor.matchat.ui.mine

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.extension.formatAll

class LevelDetailAdapter : BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(R.layout.item_level_detail) {

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: WalletDetailBean) {
        // This is set on every bind, so a recycled view is shown whatever state it had before.
        holder.itemView.visibility = View.VISIBLE
        // A null createTime makes the safe call yield null instead of a formatted string.
        holder.setText(R.id.tv_wallet_desc, item.createTime?.formatAll())
        // Only positive amounts get an explicit plus sign, so 5 gives "+5", 0 gives "0" and -3
        // gives "-3".
        holder.setText(R.id.tv_wallet_coin, if (item.amount > 0) "+" + item.amount else item.amount.toString())

        // Each listed code writes one string resource into tv_wallet_type. Some branches pass the
        // resource id and others pass the string resolved through the item view's context. A code
        // with no branch leaves the label as the view last had it.
        when (item.reason) {
            1000 -> holder.setText(R.id.tv_wallet_type, R.string.wallet)
            1001 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                var content = item.giftName.toString()
                if (item.count > 1) content += "*${item.count}"
            }
            1002 -> holder.setText(R.id.tv_wallet_type, R.string.video_call)
            1003 -> holder.setText(R.id.tv_wallet_type, R.string.voice_call)
            1004 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            1005 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            1006 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            1007 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.system_deduction))
            2000 -> holder.setText(R.id.tv_wallet_type, R.string.recharge)
            // Several codes share a label: 2001 and 2002 reuse the call labels of 1002 and 1003,
            // 2009 and 2010 those of 1004 and 1005, and 2012 that of 1006.
            2001 -> holder.setText(R.id.tv_wallet_type, R.string.video_call)
            2002 -> holder.setText(R.id.tv_wallet_type, R.string.voice_call)
            2003 -> {
                // Code 2003 shows the same gift label as 1001.
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                var content = item.giftName.toString()
                if (item.count > 1) content += "*${item.count}"

            }
            2007 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.vip_privilege_tips))
            2008 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2008))
            }
            2009 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            2010 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            2011 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2011))
            2012 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            2013 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.withdrawal_fail))
            2014 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2014))
            2015 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2015))
            }
            2016 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.refund_message))
            }
            2017 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.system_add))
            }
            2018 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.free_call))
            }
            2019 -> {
                // Codes 2008, 2011, 2014, 2015 and 2019 use resources named after the code itself
                // rather than a shared label.
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2019))
            }
        }
    }
}
