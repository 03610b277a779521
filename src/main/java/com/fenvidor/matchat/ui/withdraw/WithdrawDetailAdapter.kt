/*
 * Binds withdrawal records to list rows. The bank, payee name, time, diamond count, money and
 * balance come from a WithdrawDetailBean. The status text and colour come from auditStatus and,
 * under status 2, from arrivalStatus. Only status 3 rows show the tips icon and make the status
 * text and the icon pass the audit description to itemListener.
 */
package com.fenvidor.matchat.ui.withdraw

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WithdrawDetailBean
import com.fenvidor.matchat.extension.formatYMDHM
import com.fenvidor.matchat.extension.throttleFirst

class WithdrawDetailAdapter : BaseQuickAdapter<WithdrawDetailBean, BaseViewHolder>(R.layout.item_withdraw_detail) {
    /**
     * Receives the rejection reason. An item without an auditDescription passes an empty string.
     */
    var itemListener: ((reason: String) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WithdrawDetailBean) {
        holder.itemView.visibility = View.VISIBLE
        val tvState = holder.getView<TextView>(R.id.tv_withdraw_status)
        val tips = holder.getView<ImageView>(R.id.iv_withdraw_tips)
        holder.setText(R.id.tv_withdraw_to, holder.itemView.context.getString(R.string.withdraw_to, item.payeeBankName))
        holder.setText(R.id.tv_user_name, "${item.payeeFirstName} ${item.payeeLastName}")
        holder.setText(R.id.tv_create_time, item.createTime.formatYMDHM())
        holder.setText(R.id.tv_withdraw_coin, item.diamond.toString())
        // Builds a minus sign, the amount and the currency, so an amount of 10 in USD shows "- 10
        // USD".
        holder.setText(R.id.tv_withdraw_money, "- ${item.amount} ${item.currency}")
        holder.setText(R.id.tv_withdraw_balance, holder.itemView.context.getString(R.string.balance, item.diamondBalance))
        // Both views get empty click actions here. Only the auditStatus 3 branch below sets
        // actions that call itemListener.
        tvState.throttleFirst {

        }
        tips.throttleFirst {

        }
        // The icon is hidden again on every bind because rows are reused, and only the status 3
        // branch makes it visible.
        tips.visibility = View.GONE
        // Status 1 shows the audit-in-progress text and status 3 the audit-failed text. Status 2
        // defers to arrivalStatus, and any other value clears the status text.
        when (item.auditStatus) {
            1 -> {
                tvState.text = holder.itemView.context.getString(R.string.withdrawal_audit_ing)
                tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._99))
            }
            2 -> {
                // arrivalStatus 3 gives the success text and 4 the failure text. Any other value
                // gives the in-progress text in the same colour as audit status 1.
                when (item.arrivalStatus) {
                    3 -> {
                        tvState.text = holder.itemView.context.getString(R.string.withdrawal_success)
                        tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._0ac160))
                    }
                    4 -> {
                        tvState.text = holder.itemView.context.getString(R.string.withdrawal_fail)
                        tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ff832a))
                    }
                    else -> {
                        tvState.text = holder.itemView.context.getString(R.string.withdrawal_ing)
                        tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._99))
                    }
                }

            }
            3 -> {
                tvState.text = holder.itemView.context.getString(R.string.withdrawal_audit_fail)
                tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.ff832a))
                tips.visibility = View.VISIBLE
                tvState.throttleFirst {
                    // The reason is read from this bound item, so each rejected row reports its
                    // own description.
                    itemListener?.invoke(item.auditDescription ?: "")
                }
                tips.throttleFirst {
                    itemListener?.invoke(item.auditDescription ?: "")
                }
            }
            else -> {
                tvState.text = ""
                tvState.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color._99))
            }
        }
    }
}
