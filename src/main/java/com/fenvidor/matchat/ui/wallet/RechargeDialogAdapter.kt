/*
 * Lists coin packs for the recharge dialog: each row shows the pack's amount and a price label,
 * and a tap hands the pack and its current row position to itemListener. The label comes either
 * from the store price text or from the API price and currency, and changePrice switches every row
 * between them.
 */
package com.fenvidor.matchat.ui.wallet

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CoinBean
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeDialogAdapter(var mContext: Context) : BaseQuickAdapter<CoinBean,BaseViewHolder>(R.layout.item_wallet_goods_dialog) {

    var itemListener: ((CoinData: CoinBean, position: Int) -> Unit)? = null

    var useGooglePrice: Boolean = true


    override fun convert(holder: BaseViewHolder, item: CoinBean) {
        holder.itemView.visibility = View.VISIBLE

        val llGroup = holder.getView<LinearLayout>(R.id.ll_layout)

        holder.setText(R.id.tv_price, item.amount)

        if (useGooglePrice) {
            holder.setText(R.id.tv_price_currency, item.priceCurrency)
        } else {
            // Missing parts become empty text, so apiPrice 4.99 with no currency shows "4.99 ".
            holder.setText(R.id.tv_price_currency, "${item.apiPrice ?: ""} ${item.apiCurrency ?: ""}")
        }

        holder.itemView.throttleFirst {
            // layoutPosition is read at tap time, not bind time, so it matches the row's place
            // when tapped.
            itemListener?.invoke(item, holder.layoutPosition)
        }

    }

    fun changePrice(useGooglePrice: Boolean) {
        this.useGooglePrice = useGooglePrice
        // Rebinds every row so all price labels switch source together.
        notifyDataSetChanged()
    }
}
