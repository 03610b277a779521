/*
 * Binds WalletDetailBean records to item_income_detail rows, showing the time, the amount, a type
 * label and, for some records, a description. The numeric reason picks the branch: codes in the
 * 1000s and 2000s each set a type label. Only the gift and call codes also fill the description,
 * using string formats with the item's name and either the gift name and count or the call
 * duration. The description is cleared at the start of every bind because most branches do not set
 * it and holders are recycled.
 */
package com.fenvidor.matchat.ui.income

import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WalletDetailBean
import com.fenvidor.matchat.extension.formatAllV2
import com.fenvidor.matchat.extension.formatMS
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IncomeDetailAdapter : BaseQuickAdapter<WalletDetailBean, BaseViewHolder>(R.layout.item_income_detail) {

    override fun convert(holder: BaseViewHolder, item: WalletDetailBean) {
        holder.itemView.visibility = View.VISIBLE
        // Reset first: only the gift and call branches write a description, so without this a
        // recycled row would show the previous record's text.
        holder.setText(R.id.tv_wallet_desc, "")
        // A null createTime passes null to setText, which TextView shows as empty text.
        holder.setText(R.id.tv_wallet_time, item.createTime?.formatAllV2())
        holder.setText(R.id.tv_wallet_coin, "${item.amount}")
        // Branches write the type label either by resource id or by an already resolved string;
        // both end up as the same TextView text.
        when (item.reason) {
            1000 -> {
                holder.setText(R.id.tv_wallet_type, R.string.wallet)
            }
            1001 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                // A gift count above 1 is appended after an asterisk: giftName "Rose" with count 3
                // gives "Rose*3", while count 1 gives just "Rose".
                var reward = "${item.giftName}"
                if (item.count > 1) {
                    reward = "${reward}*${item.count}"
                }
                // wallet_gift_desc receives the reward text and item.name as its two format
                // arguments.
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(R.string.wallet_gift_desc, reward, item.name)
                )
            }
            1002 -> {
                holder.setText(R.id.tv_wallet_type, R.string.video_call)
                // The duration goes through formatMS; a null duration skips it and passes null to
                // the format string.
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(
                        R.string.wallet_video_desc,
                        item.name,
                        item.duration?.formatMS()
                    )
                )
            }
            // Voice calls reuse the wallet_video_desc format, so video and voice rows differ only
            // in their type label.
            1003 -> {
                holder.setText(R.id.tv_wallet_type, R.string.voice_call)
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(
                        R.string.wallet_video_desc,
                        item.name,
                        item.duration?.formatMS()
                    )
                )
            }
            // Codes 1004 to 1007 show a label only; 1004 and 1005 share their labels with 2009 and
            // 2010, and 1006 shares its label with 2012.
            1004 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.unlock_private_photo)
                )
            }
            1005 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.unlock_private_space)
                )
            }
            1006 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.chat_message)
                )
            }
            1007 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.system_deduction)
                )
            }
            // 2000 shows a label only, like the other branches without a description.
            2000 -> {
                holder.setText(R.id.tv_wallet_type, R.string.recharge)
            }
            // 2001 and 2002 mirror 1002 and 1003, with the same labels and the same
            // wallet_video_desc format.
            2001 -> {
                holder.setText(R.id.tv_wallet_type, R.string.video_call)
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(
                        R.string.wallet_video_desc,
                        item.name,
                        item.duration?.formatMS()
                    )
                )
            }
            2002 -> {
                holder.setText(R.id.tv_wallet_type, R.string.voice_call)
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(
                        R.string.wallet_video_desc,
                        item.name,
                        item.duration?.formatMS()
                    )
                )
            }
            // Builds the reward text the same way as 1001 but formats it with income_gift_desc
            // instead of wallet_gift_desc.
            2003 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift)
                var reward = "${item.giftName}"
                if (item.count > 1) {
                    reward = "${reward}*${item.count}"
                }
                holder.setText(
                    R.id.tv_wallet_desc,
                    holder.itemView.context.getString(R.string.income_gift_desc, reward, item.name)
                )
            }
            // From 2007 onward each code shows a label only; several codes get their own
            // reason_type_ strings, while others reuse shared labels such as chat_message.
            2007 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2007)
                )
            }
            2008 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2008)
                )
            }
            2009 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.unlock_private_photo)
                )
            }
            2010 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.unlock_private_space)
                )
            }
            2011 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2011)
                )
            }
            2012 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.chat_message)
                )
            }
            2013 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.withdrawal_fail)
                )
            }
            2014 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2014)
                )
            }
            2015 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2015)
                )
            }
            2016 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.refund_message)
                )
            }
            2017 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.system_add)
                )
            }
            2018 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.free_call)
                )
            }
            2019 -> {
                holder.setText(
                    R.id.tv_wallet_type,
                    holder.itemView.context.getString(R.string.reason_type_2019)
                )
            }
        }
    }
}
