/*
 * Supplies tag views to a FlowLayout by inflating one tag view per string and showing the string
 * in its title TextView.
 */
package com.fenvidor.matchat.ui.user

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.widget.flowlayout.FlowLayout
import com.fenvidor.matchat.widget.flowlayout.TagAdapter
import kotlin.jvm.internal.Ref

/**
 * The inflater is read through a shared reference on every getView call, so its element must be
 * set before the flow layout requests views.
 */
class UserEditActivityTagAdapter(private val inflater : Ref.ObjectRef<LayoutInflater>,private val activity : UserEditActivity,datas: MutableList<String>) : TagAdapter<String>(datas) {
    override fun getView(parent: FlowLayout, position: Int, content: String): View {
        val tv =
            inflater.element.inflate(R.layout.layout_tag_select_nodel, activity.binding.layoutSelect,false) as View
        val viewById = tv.findViewById<TextView>(R.id.tv_title)
        viewById.text = content
        return tv
    }
}
