/*
 * Shows a VIP upsell prompt through showCustomVerticalDialog and hands the buy choice back to the
 * caller through onBuy.
 */
package com.fenvidor.matchat.ui.user.detail

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.R
import com.fenvidor.matchat.dialog.showCustomVerticalDialog

/**
 * Tells a viewer without VIP that the photos or private space need VIP, and offers to buy it.
 * anchor is the screen's top bar: nothing is shown once it has left the window (the screen is
 * closing). onBuy runs on the confirm button; cancel only closes the prompt.
 */
object UserDetailPayVipDialog {
    fun show(activity: FragmentActivity, anchor: View, onBuy: () -> Unit) {
        if (!anchor.isAttachedToWindow) return
        showCustomVerticalDialog(activity) {
            // Title and cancel text are not set, so they keep the builder's defaults.
            content = R.string.vip_privilege_tips
            btnSureText = R.string.sure
            // The lambda adapts onBuy, which takes no arguments, to sureListener, which receives
            // the dialog.
            sureListener = {
                onBuy()
            }
        }
    }
}
