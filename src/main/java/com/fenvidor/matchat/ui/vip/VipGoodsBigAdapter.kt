/*
 * Same as VipGoodsAdapter, but it inflates item_vip_goods_big. It writes the month count, price
 * and selection state into each card. A positive activity ratio with a positive price shows a
 * discount label and a struck-through price of (1 + ratio) × price. Throttled clicks go to
 * itemListener with the item and its position. Both branches reset text and visibility for
 * recycled holders.
 */
package com.fenvidor.matchat.ui.vip

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.VipBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VipGoodsBigAdapter(var mContext: Context) : BaseQuickAdapter<VipBean, BaseViewHolder>(R.layout.item_vip_goods_big) {
    var itemListener: ((VipBean, Int)->Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: VipBean) {
        holder.itemView.visibility = View.VISIBLE

        if (holder.layoutPosition == 0) {
            // Only position 0 gets left padding, which keeps the spacing between cards at 6dp.
            holder.itemView.setPadding(6.dp, 0.dp, 6.dp, 0.dp)
        }else {
            holder.itemView.setPadding(0.dp, 0.dp, 6.dp, 0.dp)
        }

        holder.setText(R.id.tv_vip_num, "${item.num}  " + holder.itemView.context.getString(R.string.month))
        holder.setText(R.id.tv_price, "${item.priceAmountMicros}  ${item.priceCurrencyCode}")
        holder.getView<TextView>(R.id.tv_price).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_vip_num).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_price_activity).isSelected = item.isSelect

        val flayout = holder.getView<ConstraintLayout>(R.id.ll_layout)
        val tvPriceA = holder.getView<TextView>(R.id.tv_price_activity)
        val tvVipDiscount = holder.getView<TextView>(R.id.tv_vip_discount)
        if (item.isSelect) {
            flayout.setBackgroundResource(R.drawable.shape_b12cf3_corner_12_3)
        }else {
            flayout.setBackgroundResource(R.drawable.shape_e3e3e3_corner_12_3)
        }

        // STRIKE_THRU_TEXT_FLAG replaces the paint's existing flags, so anti-aliasing is set again
        // afterwards.
        tvPriceA.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
        tvPriceA.getPaint().setAntiAlias(true)

        // A null or non-positive ratio, or a price of 0 or less, takes the hiding branch.
        if (item.activity?.ratio != null && (item.activity?.ratio ?: 0f) > 0f && item.priceAmountMicros > 0f) {
            tvPriceA.visibility = View.VISIBLE
            tvVipDiscount.visibility = View.VISIBLE
            tvVipDiscount.text = "${((item.activity?.ratio ?: 0f) * 100).toInt()}% OFF"
            // For example, ratio 0.25 and price 8 give "25% OFF" and a struck-through "10.0"
            // followed by the currency code.
            tvPriceA.text = ((1f + (item.activity?.ratio ?: 0f)) * item.priceAmountMicros).toString() + " " + "${item.priceCurrencyCode}"
        }else {
            tvPriceA.visibility = View.GONE
            tvVipDiscount.visibility = View.GONE
            tvVipDiscount.text = ""
            tvPriceA.text = ""
        }

        holder.itemView.throttleFirst{
            // The position is read when the click arrives, so it reflects any moves made after
            // binding.
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }

}
