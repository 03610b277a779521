/*
 * Shows filter chips and marks the chip whose name matches selectBean as selected. On a tap it
 * records that chip and reports it with its position to itemListener.
 */
package com.fenvidor.matchat.ui.home

import android.widget.TextView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.HomeFilterChildBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class HomeFilterAdapter :
    BaseQuickAdapter<HomeFilterChildBean, BaseViewHolder>(R.layout.item_home_filter) {
    var itemListener: ((HomeFilterChildBean, Int) -> Unit)? = null

    /**
     * Selection is matched by name, so every item that shares the chosen name is drawn selected.
     * Setting it does not rebind any rows by itself.
     */
    var selectBean: HomeFilterChildBean? = null

    override fun convert(holder: BaseViewHolder, item: HomeFilterChildBean) {
        // The first item gets a wider left inset (14dp) than the others (6dp).
        if (holder.layoutPosition == 0) {
            holder.itemView.setPadding(14.dp, 0.dp, 0.dp, 0.dp)
        } else {
            holder.itemView.setPadding(6.dp, 0.dp, 0.dp, 0.dp)
        }
        val tv = holder.getView<TextView>(R.id.tv_content)
        tv.setSelected(selectBean?.name == item.name)
        tv.setText(item.name)
        // The handler is attached again on each bind, so it captures this item. layoutPosition is
        // read when the click happens.
        holder.itemView.throttleFirst {
            selectBean = item
            itemListener?.invoke(item, holder.layoutPosition)
        }
    }
}
