/*
 * Lists payment methods, showing each one's name, icon and one of two prices held by the adapter.
 * The entry whose targetOrg is "Google Pay" shows googlePrice, and all others show otherPrice. The
 * host registers itemListener for clicks and calls setPrice to replace both prices, which rebinds
 * all rows.
 */
package com.fenvidor.matchat.ui.wallet

import android.content.Context
import android.view.View
import android.widget.ImageView

import coil.imageLoader
import coil.request.ImageRequest

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.PayTypeBean
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * 充值类型选择
 */
class RechargeTypeAdapter(var mContext: Context, var googlePrice: String, var otherPrice: String) : BaseQuickAdapter<PayTypeBean, BaseViewHolder>(
    R.layout.item_pay_type, null
) {
    var itemListener: ((PayTypeBean, Int) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: PayTypeBean) {
        holder.itemView.visibility = View.VISIBLE
        val view = holder.getView<ImageView>(R.id.iv_pay_type_icon)
        // Exact, case-sensitive match, so any other spelling of the name shows otherPrice.
        if (item.targetOrg == "Google Pay") holder.setText(R.id.tv_pay_price, googlePrice)
        else holder.setText(R.id.tv_pay_price, otherPrice)
        // googleIcon takes precedence over icon when non-null; either is loaded asynchronously by
        // Coil straight into the row's image view.
        if (item.googleIcon != null) view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).data(item.googleIcon?:0).target(view).build()
        )
        else view.context.imageLoader.enqueue(
            ImageRequest.Builder(view.context).data(item.icon).target(view).build()
        )
        holder.setText(R.id.tv_pay_type_name, item.targetOrg)
        holder.itemView.throttleFirst {
            // The position is read at click time, so it matches the row even after list changes.
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }

    fun setPrice(googlePrice: String, otherPrice: String){
        this.googlePrice = googlePrice
        this.otherPrice = otherPrice
        // Both prices change together because each row picks one of them by name.
        notifyDataSetChanged()
    }

}
