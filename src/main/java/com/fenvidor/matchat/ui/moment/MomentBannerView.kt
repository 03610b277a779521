/*
 * A banner view inflates its layout straight into this FrameLayout and opens the moment-creation
 * screen when its llLayout area is tapped. The FragmentActivity it receives serves both as the
 * view's Context and as the host passed to RouteManager, so the banner must be built with a live
 * activity. The click handler is installed only when setView is called.
 */
package com.fenvidor.matchat.ui.moment

import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.cloud.ConfigViewModel
import com.fenvidor.matchat.databinding.FragmentMomentBannerBinding
import com.fenvidor.matchat.extension.throttleFirst
import com.fenvidor.matchat.scheme.RouteManager
import com.fenvidor.matchat.viewmodel.UserInfoViewModel

class MomentBannerView(
    var fragment: FragmentActivity,
    attrs: AttributeSet? = null,
) : FrameLayout(fragment, attrs) {
    private val configViewMode: ConfigViewModel = ConfigViewModel()
    private val userInfoViewModel = UserInfoViewModel()
    val binding =
        FragmentMomentBannerBinding.inflate(LayoutInflater.from(context), this, true)

    fun setView() {

        // The click goes through the throttleFirst extension rather than a plain listener, and the
        // "banner" argument tells the creation route where the request came from.
        binding.llLayout.throttleFirst {
            RouteManager.startMomentCreate(fragment,"banner")
        }



    }
}
