/*
 * Binds recharge coin packages into a grid of square cells, each a third of the screen width. A
 * cell is highlighted when its bean is selected, and its price line shows either the
 * store-supplied priceCurrency or the API price and currency. The host sets itemListener to
 * receive clicks with the row position. Calling changePrice switches the price source and rebinds
 * every row.
 */
package com.fenvidor.matchat.ui.wallet

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.CoinBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.zego.common.utils.ZIMKitScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RechargeGoodsAdapter(var mContext: Context) : BaseQuickAdapter<CoinBean, BaseViewHolder>(
    R.layout.item_wallet_goods, null
) {
    var myWidth = 105.dp
    var itemListener: ((CoinBean, Int) -> Unit)? = null

    //是否使用谷歌价格显示
    var useGooglePrice = true

    init {
        // The 105.dp default is replaced here: screen width minus 56dp of margins and gaps, split
        // over three columns; e.g. 1080px at density 3 gives (1080 - 168) / 3 = 304px.
        myWidth = (ZIMKitScreenUtils.getScreenWidth(mContext) - 56.dp) / 3
    }

    override fun convert(holder: BaseViewHolder, item: CoinBean) {
        holder.itemView.visibility = View.VISIBLE
        val layout = holder.getView<LinearLayout>(R.id.ll_layout)
        // The same value for width and height keeps cells square, and it is reapplied on every
        // bind because holders are reused.
        val layoutParams = LinearLayout.LayoutParams(myWidth, myWidth)
        layout.layoutParams = layoutParams
        // Both branches set a background so a recycled cell never keeps a previous item's
        // highlight.
        if (item.isSelect) {
            layout.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.shape_fc9924_corner_10_2)
        } else {
            layout.background = ContextCompat.getDrawable(holder.itemView.context,R.drawable.shape_white_corner_10)
        }
        holder.getView<TextView>(R.id.tv_price).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_price_currency).isSelected = item.isSelect
        holder.setText(R.id.tv_price, item.amount)

        //获取谷歌或者第三方返回的价格等币种
        if (useGooglePrice)holder.setText(R.id.tv_price_currency, item.priceCurrency)
        else holder.setText(R.id.tv_price_currency, "${item.apiPrice ?: ""} ${item.apiCurrency ?: ""}")

        holder.itemView.throttleFirst {
            // layoutPosition is read when the click fires, not at bind time, so it reflects the
            // row's current position.
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }

    fun changePrice(useGooglePrice :Boolean){
        this.useGooglePrice = useGooglePrice
        // Rebinds all rows so every price label switches source at once.
        notifyDataSetChanged()
    }

}
