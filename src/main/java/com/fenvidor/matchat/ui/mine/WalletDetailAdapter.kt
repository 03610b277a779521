/*
 * Binds wallet transaction rows for a BaseQuickAdapter list that uses the item_wallet_detail
 * layout. For each row, convert clears the description and fills in the time and the signed
 * amount. A when on the numeric reason code then picks the type label from string resources. For
 * gift and call codes it also builds a description from the gift name or the call duration. Some
 * codes share the same handling, such as 1002 with 2001 and 1001 with 2003. Codes not listed leave
 * the type text as it was.
 */
package com.fenvidor.matchat.ui.mine

import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.extension.formatAllV2
import com.fenvidor.matchat.extension.formatMS
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WalletDetailAdapter : BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(R.layout.item_wallet_detail) {

    override fun convert(holder: BaseViewHolder, item: WalletDetailBean) {
        // Resets visibility on every bind so that a recycled holder always starts out visible.
        holder.itemView.visibility = View.VISIBLE
        // Most reason codes set no description, so it is cleared first; otherwise a recycled row
        // could keep its old text.
        holder.setText(R.id.tv_wallet_desc, "")
        holder.setText(R.id.tv_wallet_time, item.createTime?.formatAllV2())
        // Only positive amounts get a plus sign. Negatives keep the minus from toString, and zero
        // shows as 0. For example, 50 becomes +50 and -30 stays -30.
        holder.setText(R.id.tv_wallet_coin, if (item.amount > 0) "+" + item.amount else item.amount.toString())
        when (item.reason) {
            1000 -> {
                holder.setText(R.id.tv_wallet_type, R.string.wallet)
            }

            1001 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                // toString on a null gift name gives the text null.
                var gift = item.giftName.toString()
                // A count above 1 is added after an asterisk, so name G with count 3 becomes G*3.
                // A count of 1 or less shows the name alone.
                gift = if (item.count > 1) "$gift*${item.count}" else gift
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_gift_desc, gift, item.name))
            }

            1002 -> {
                holder.setText(R.id.tv_wallet_type, R.string.video_call)
                // Video and voice calls share the wallet_video_desc template. A null duration
                // passes null as the format argument.
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_video_desc, item.name, item.duration?.formatMS()))
            }

            1003 -> {
                holder.setText(R.id.tv_wallet_type, R.string.voice_call)
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_video_desc, item.name, item.duration?.formatMS()))
            }

            // These codes set only a type label, so the description stays empty from the reset
            // above.
            1004 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            1005 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            1006 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            1007 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.system_deduction))

            2000 -> holder.setText(R.id.tv_wallet_type, R.string.recharge)
            2001 -> {
                holder.setText(R.id.tv_wallet_type, R.string.video_call)
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_video_desc, item.name, item.duration?.formatMS()))
            }

            2002 -> {
                holder.setText(R.id.tv_wallet_type, R.string.voice_call)
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_video_desc, item.name, item.duration?.formatMS()))
            }

            // Uses the same gift formatting as 1001, so the two codes render the same way.
            2003 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                var gift = item.giftName.toString()
                gift = if (item.count > 1) "$gift*${item.count}" else gift
                holder.setText(R.id.tv_wallet_desc, holder.itemView.context.getString(R.string.wallet_gift_desc, gift, item.name))
            }

            2007 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.vip_privilege_tips))
            2008 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2008))
            // 2009 and 2010 reuse the labels of 1004 and 1005, so only the amount's sign tells
            // those rows apart.
            2009 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            2010 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            2011 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2011))
            2012 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            2013 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.withdrawal_fail))
            2014 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2014))
            2015 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2015))
            2016 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.refund_message))

            // Like the other single-line cases, these last codes set only the type label.
            2017 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.system_add))
            2018 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.free_call))
            2019 -> holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2019))
        }
    }

}
