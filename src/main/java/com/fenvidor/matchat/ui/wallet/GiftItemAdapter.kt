/*
 * Renders one grid cell per gift and routes taps back to the caller. Each cell has a base layout
 * and a send layout, and the gift's select flag decides which one is visible when the cell binds.
 * The adapter never changes select itself: tapping the cell only passes the gift to
 * selectListener, so the caller must update the flag and rebind the cell. The send button passes
 * the gift to listener instead.
 */
package com.fenvidor.matchat.ui.wallet

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import coil.load
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class GiftItemAdapter(
    val list: MutableList<GiftBean>?,
    var listener: ((GiftBean) -> Unit)? = null,
    var selectListener: ((GiftBean) -> Unit)? = null,
) : BaseQuickAdapter<GiftBean, BaseViewHolder>(R.layout.item_gift_dialog, list) {


    /**
     * Both image views load the same thumbnail, and both price labels show the same text. Toggling
     * select therefore only switches which layout is visible.
     */
    override fun convert(holder: BaseViewHolder, item: GiftBean) {
        val imgEncrypt = holder.getView<ImageView>(R.id.iv_icon)
        imgEncrypt.let {
            it.load(item.thumbnail) {
                this.target(it)
            }
        }

        val imgIcon = holder.getView<ImageView>(R.id.iv_send_icon)
        imgIcon.let {
            it.load(item.thumbnail) {
                this.target(it)
            }
        }
        holder.setText(R.id.tv_name,item.name)
        holder.setText(R.id.tv_price,holder.itemView.context.getString(R.string.coins_tips,item.price))
        holder.setText(R.id.tv_send_price,holder.itemView.context.getString(R.string.coins_tips,item.price))

        val llSend = holder.getView<LinearLayout>(R.id.ll_send)
        val llBase = holder.getView<LinearLayout>(R.id.ll_base)

        // Both branches set both views, so a recycled cell never keeps the previous gift's
        // visibility.
        if(item.select){
            llSend.visibility = View.VISIBLE
            llBase.visibility = View.GONE
        }else{
            llSend.visibility = View.GONE
            llBase.visibility = View.VISIBLE
        }

        // The whole cell reports the gift for selection whatever its current select state, so the
        // caller decides whether a tap selects or deselects.
        holder.itemView.throttleFirst {
            selectListener?.invoke(item)
        }

        holder.getView<View>(R.id.tv_send).throttleFirst {
            listener?.invoke(item)
        }
    }
}
