/*
 * Binds a list of image URLs into banner pages using the item_moment_image layout, and loads each
 * URL with Glide into iv_image. When isHide is set, images are drawn blurred. setVipHide changes
 * that flag and rebinds every page.
 */
package com.fenvidor.matchat.ui.moment.viewpage

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenvidor.matchat.R
import com.fenvidor.matchat.utils.BlurTransformation
import com.youth.banner.adapter.BannerAdapter

class MomentImageAdapter(val list: List<String>, var isHide: Boolean = false) :
    BannerAdapter<String, RecyclerView.ViewHolder>(list) {

    var listener: ((String, String) -> Unit)? = null

    override fun onCreateHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_moment_image, parent, false)
        // A plain anonymous holder is enough because onBindView looks up the ImageView on each
        // bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: String, page: Int, size: Int) {
        val imageView: ImageView = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        // The hidden path adds BlurTransformation(18, 18), and both paths show ic_header while the
        // image loads.
        if (isHide){
            Glide.with(holder.itemView.context)
                .load(data)
                .apply(RequestOptions.bitmapTransform(BlurTransformation(18, 18)))
                .placeholder(R.mipmap.ic_header)
                .into(imageView)
        }else{
            Glide.with(holder.itemView.context)
                .load(data)
                .placeholder(R.mipmap.ic_header)
                .into(imageView)
        }

    }

    fun setVipHide(type: Boolean) {
        this.isHide = type
        // Rebinding all items makes the new blur setting apply to pages already on screen.
        notifyDataSetChanged()
    }

}
