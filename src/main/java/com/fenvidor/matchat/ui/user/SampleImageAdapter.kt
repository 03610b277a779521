/*
 * Binds sample images, each loading its image into siv_image with disk caching enabled and setting
 * its title text. Unlike the other adapters here, it registers no tap handler.
 */
package com.fenvidor.matchat.ui.user

import android.widget.ImageView
import coil.request.CachePolicy
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.SampleImageBean
import com.fenvidor.matchat.extension.loadImage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SampleImageAdapter : BaseQuickAdapter<SampleImageBean, BaseViewHolder>(R.layout.item_sample_image) {

    override fun convert(holder: BaseViewHolder, item: SampleImageBean) {
        holder.getView<ImageView>(R.id.siv_image).loadImage(item.image) {
            diskCachePolicy(CachePolicy.ENABLED)
        }

        holder.setText(R.id.tv_title, item.title)
    }
}
