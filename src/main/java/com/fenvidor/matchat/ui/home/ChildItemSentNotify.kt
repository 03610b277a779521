/*
 * Callback that marks one user item as sent and then redraws the whole list so the change shows.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.UserDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChildItemSentNotify(
    val itemBean: UserDetailBean,
    private val adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>
) :
    () -> Unit {
    override fun invoke() {
        // The flag is set before the refresh so the rebound rows read the new value.
        itemBean.isSend = true
        adapter.notifyDataSetChanged()
    }

}
