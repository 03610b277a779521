/*
 * Binds each preview bean to one pager page, showing its in-memory bitmap when present and
 * otherwise loading its thumb, and hands taps on the image to the next callback through a
 * throttled click.
 */
package com.fenvidor.matchat.ui.preview

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.PicturePreviewBean
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.extension.throttleFirst
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class PicturePreviewAdapter(val activity: AppCompatActivity, list: MutableList<PicturePreviewBean>?, var next: () -> Unit) :
    BaseQuickAdapter<PicturePreviewBean, BaseViewHolder>(
        R.layout.item_picture_preview,
        list
    ) {

    override fun convert(holder: BaseViewHolder, item: PicturePreviewBean) {
        val image = holder.getView<ImageView>(R.id.photo_view)
        // A bitmap takes precedence, so a bean holding both never loads its thumb.
        if (item.bitmap != null) {
            image.setImageBitmap(item.bitmap)
        } else {
            image.loadImage(item.thumb)
        }
        image.throttleFirst {
            next()
        }
    }
}
