/*
 * Exposes a quick adapter's full list refresh as a plain () -> Unit, so it can be passed wherever
 * a lambda is expected.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.bean.UserDetailBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ChildItemNotifySecond(private val adapter: BaseQuickAdapter<UserDetailBean, out BaseViewHolder>) :
    () -> Unit {
    override fun invoke() {
        adapter.notifyDataSetChanged()
    }

}
