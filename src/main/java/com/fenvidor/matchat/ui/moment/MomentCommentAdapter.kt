/*
 * Binds each MomentCommentBean to an item_moment_comment row, filling the author's avatar through
 * loadHeader, the nickname, the comment text and a country line. The country line stays empty
 * unless the bean carries a country with a non-empty code.
 */
package com.fenvidor.matchat.ui.moment

import android.widget.TextView
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.MomentCommentBean
import com.fenvidor.matchat.extension.loadHeader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.imageview.ShapeableImageView

class MomentCommentAdapter :
    BaseQuickAdapter<MomentCommentBean, BaseViewHolder>(R.layout.item_moment_comment) {

    var listener: ((MomentCommentBean, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: MomentCommentBean) {
        holder.run {
            val ivUserAvatar = getView<ShapeableImageView>(R.id.iv_user_avatar)
            val tvUserName = getView<TextView>(R.id.tv_user_name)
            val tvUserComment = getView<TextView>(R.id.tv_user_comment)
            val tvUserDesc = getView<TextView>(R.id.tv_user_desc)
            ivUserAvatar.loadHeader(item.avatar)
            tvUserName.text = item.nickName
            tvUserComment.text = item.content
            val country = item.country
            // Take a country whose code is "US": its localName is shown. If the country is null,
            // or its code is null or "", the text is set to "" so a recycled row never shows an
            // earlier comment's country.
            tvUserDesc.text = if (country?.code.isNullOrEmpty()) "" else item.country?.localName.toString()
        }

    }
}
