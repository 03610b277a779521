package com.fenvidor.matchat.ui.match

import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 面对面匹配
 */

class Face2FaceFragment : MatchBaseFragment() {

    fun showFaceTips(view: View, view2: View) {
        // 启动一个协程，并在 3000 毫秒后执行代码
        lifecycleScope.launch {
            // lifecycleScope cancels this wait if the fragment is destroyed first, so nothing
            // touches the views afterwards.
            delay(3000L)
            val animation = AlphaAnimation(1f, 0f).apply {
                duration = 1000L
            }
            view.startAnimation(animation)
            // Both views share one animation instance, so they fade together and get a single end
            // callback.
            view2.startAnimation(animation)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}

                override fun onAnimationEnd(animation: Animation) {
                    startFaceTipsAnimation = false
                    // The fade does not persist once it ends, so the views are hidden here to keep
                    // them from reappearing.
                    view.visibility = View.GONE
                    view2.visibility = View.GONE
                }
            })
        }
    }

    @JvmField
    val StartFace2FaceNoOp: () -> Unit = {}

    val StartFace2FaceShowUser: () -> Unit = {
        showUserView(0)
        initCountDownTimer(true)
    }

}
