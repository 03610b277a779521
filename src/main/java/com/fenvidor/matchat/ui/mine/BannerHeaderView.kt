/*
 * Hosts a banner carousel: the binding is inflated at construction and showBanner fills it.
 * showBanner sorts the items, loads each image center-cropped, adds a circle indicator and sends
 * throttled taps to a URI handler, with optional corner radius and scroll time.
 */
package com.fenvidor.matchat.ui.mine

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.HomeBannerBean
import com.fenvidor.matchat.databinding.FragmentBannerHeaderBinding
import com.fenvidor.matchat.extension.loadImage
import com.fenvidor.matchat.extension.outlineRadius
import com.fenvidor.matchat.utils.UriClickHelper
import com.fenvidor.matchat.utils.OnBannerThrottleClickListener
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class BannerHeaderView(fragment: FragmentActivity, attrs: AttributeSet? = null) :
    FrameLayout(fragment, attrs) {
    var fragment: FragmentActivity = fragment

    /**
     * Inflated with attachToParent true, so the layout becomes this view's child at once.
     */
    val binding: FragmentBannerHeaderBinding =
        FragmentBannerHeaderBinding.inflate(LayoutInflater.from(context), this, true)


    fun showBanner(list: ArrayList<HomeBannerBean>, radius: Float = 0f, scrollTime: Int = 0) {
        // Sorts the caller's list in place, ascending by sort, before the adapter is given it.
        list.sortBy { it.sort }
        binding.banner.setAdapter(object : BannerImageAdapter<HomeBannerBean>(list) {
            override fun onBindView(
                holder: BannerImageHolder?,
                data: HomeBannerBean?,
                position: Int,
                size: Int
            ) {
                holder?.let {
                    data?.let {
                        holder.imageView.loadImage(data.image)
                        holder.imageView.scaleType= ImageView.ScaleType.CENTER_CROP
                    }
                }
            }
        })
        binding.banner.setIndicator(CircleIndicator(context))
        // Taps go through the throttled listener, then open the item's url with UriClickHelper.
        binding.banner.setOnBannerListener(object : OnBannerThrottleClickListener<HomeBannerBean>({ data: HomeBannerBean, _: Int ->
            UriClickHelper.click(context, data.url)
        }) {})
        // Zero, the default for both radius and scrollTime, leaves that banner setting untouched;
        // for example, radius 8f rounds the corners.
        if (radius != 0f)
            binding.banner.outlineRadius(radius)
        if (scrollTime != 0)
            binding.banner.setScrollTime(scrollTime)
    }
}
