/*
 * Binds income statistics into item_income_total rows. Each row shows the raw amount and a label
 * chosen from the settlement type code. Codes 2001–2003, 2007–2019 and 1004–1007 each map to a
 * fixed string resource, and any other value falls back to total_revenue. Some labels are shared:
 * 2009 and 1004 both show unlock_private_photo, 2010 and 1005 both show unlock_private_space, and
 * 2012 and 1006 both show chat_message.
 */
package com.fenvidor.matchat.ui.income

import android.view.View
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.IncomeStatisticsBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class IncomeTotalAdapter : BaseQuickAdapter<IncomeStatisticsBean, BaseViewHolder>(
    R.layout.item_income_total
) {
    override fun convert(holder: BaseViewHolder, item: IncomeStatisticsBean) {
        // Reset on every bind, so a visibility change made to a reused holder does not carry over
        // to the next item.
        holder.itemView.visibility = View.VISIBLE
        // Printed with toString, with no number formatting or unit added.
        holder.setText(R.id.tv_wallet_coin, item.anchorAmount.toString())


        // For example, settlementType 2003 shows gift_proceeds, 1007 shows system_deduction, and
        // an unmatched value such as 3000 reaches the else branch.
        when (item.settlementType) {
            2001 -> {
                // The first three branches pass the resource id to the setText overload that takes
                // a string resource. The later branches resolve the string through the item view's
                // context first, and the displayed text is the same either way.
                holder.setText(R.id.tv_wallet_type, R.string.video_call_revenue)
            }

            2002 -> {
                holder.setText(R.id.tv_wallet_type, R.string.voice_call_revenue)
            }

            2003 -> {
                holder.setText(R.id.tv_wallet_type, R.string.gift_proceeds)
            }

            2007 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.vip_privilege_tips))
            }

            2008 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2008))
            }

            2009 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            }

            2010 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            }

            2011 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2011))
            }

            2012 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            }

            2013 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.withdrawal_fail))
            }

            2014 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2014))
            }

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
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.reason_type_2019))
            }


            // Codes 1004 and above use the same labels as their 2000-series counterparts, except
            // 1007, which has its own deduction label.
            1004 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_photo))
            }


            1005 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.unlock_private_space))
            }

            1006 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.chat_message))
            }

            1007 -> {
                holder.setText(R.id.tv_wallet_type, holder.itemView.context.getString(R.string.system_deduction))
            }

            else -> {
                // Catches every code not listed above, including 2004–2006, which have no branch
                // of their own.
                holder.setText(R.id.tv_wallet_type, R.string.total_revenue)
            }

        }
    }

}
