/*
 * Banner adapter that inflates item_vip_banner for each VipBannerBean. On bind it looks up the
 * image and two text views, loads data.image with Coil and sets the title and description texts.
 * The language is read from SpUtils once, at construction.
 */
package com.fenvidor.matchat.ui.vip

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import coil.Coil
import coil.request.ImageRequest

import com.fenvidor.matchat.R
import com.fenvidor.matchat.bean.VipBannerBean
import com.fenvidor.matchat.utils.sp.SpUtils
import com.youth.banner.adapter.BannerAdapter

class VipBannerAdapter(val list: List<VipBannerBean>) : BannerAdapter<VipBannerBean, RecyclerView.ViewHolder>(list) {
    var listener: ((VipBannerBean, String) -> Unit)? = null

    var language = ""

    init {
        language = SpUtils.getLanguageCountry()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_banner, parent, false)
        // A bare anonymous holder is enough because onBindView looks up every child view by id on
        // each bind.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindView(holder: RecyclerView.ViewHolder, data: VipBannerBean, position: Int, size: Int) {
        val ivImg = holder.itemView.findViewById<ImageView>(R.id.iv_image)
        val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
        val tvDesc = holder.itemView.findViewById<TextView>(R.id.tv_desc)

        val imageLoader = Coil.imageLoader(ivImg.context)
        // enqueue loads the image asynchronously and sets it on ivImg when the request completes.
        imageLoader.enqueue(ImageRequest.Builder(ivImg.context).data(data.image).target(ivImg).build())

        // The text views are given the bean's titleID and descID values directly.
        tvTitle.text = data.titleID
        tvDesc.text = data.descID
    }

}
