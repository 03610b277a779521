/*
 * Pages gifts in a banner: each page receives one list of gifts and shows it in a four-column grid
 * RecyclerView created for that page. Binding a page builds a fresh GiftItemAdapter over a copy of
 * that page's list and hands it the two callbacks as they stand at that moment.
 */
package com.fenvidor.matchat.ui.wallet

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvidor.matchat.bean.GiftBean
import com.fenvidor.matchat.extension.dp
import com.fenvidor.matchat.widget.GridItemDecoration
import com.youth.banner.adapter.BannerAdapter

class BannerGiftAdapter(list: List<List<GiftBean>>) :
    BannerAdapter<List<GiftBean>, RecyclerView.ViewHolder>(list) {

    /**
     * Read only when a page binds, so it must be set before pages bind; a later change reaches
     * only pages bound afterwards.
     */
    var listener: ((GiftBean) -> Unit)? = null
    var selectListener: ((GiftBean) -> Unit)? = null

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val mRecyclerView = RecyclerView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Four spans per row: a page of 6 gifts fills one row of 4 and a second row of 2.
            layoutManager = GridLayoutManager(parent.context, 4)
            if (itemDecorationCount <= 0) {
                addItemDecoration(GridItemDecoration(5.dp, 10.dp))
            }
        }
        return object : RecyclerView.ViewHolder(mRecyclerView) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder?, data: List<GiftBean>?, position: Int, pageSize: Int) {
        (holder?.itemView as? RecyclerView)?.let { view ->
            val adapter = GiftItemAdapter(data?.toMutableList(), listener, selectListener)
            view.adapter = adapter
        }
    }
}
