/*
 * Fills each row of item_withdraw_history from a WithdrawBean. It shows the bank name, the last
 * name and first name joined by a space, and the account number passed through
 * StringUtils.hideBankNo. Row taps go to itemListener.
 */
package com.fenvidor.matchat.ui.withdraw

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.WithdrawBean
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class WithdrawHistoryAdapter :
    BaseQuickAdapter<WithdrawBean, BaseViewHolder>(R.layout.item_withdraw_history) {
    var itemListener: ((WithdrawBean,Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: WithdrawBean) {
        holder.setText(R.id.tv_bank_name,item.payeeBankName)
        holder.setText(R.id.tv_user_name,item.payeeLastName+" "+item.payeeFirstName)
        holder.setText(R.id.tv_bank_no, StringUtils.hideBankNo(item.payeeBankAccountNo))
        // The position is read when the tap happens rather than at bind time, so it matches the
        // row's current place in the list.
        holder.itemView.throttleFirst {
            itemListener?.invoke(item,holder.layoutPosition)
        }
    }

}
