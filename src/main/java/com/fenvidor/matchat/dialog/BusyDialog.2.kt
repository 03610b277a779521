package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.fenvidor.matchat.bean.RecommendDetailBean

/**
 * Applies the caller's builder settings before showing, and returns the dialog that is now on
 * screen.
 */
fun showBusyDialog(
    fragmentActivity: FragmentActivity,
    otherName: String,
    callType: String,
    source: Int,
    list: ArrayList<RecommendDetailBean>,
    block: BusyDialog.Builder.() -> Unit
): DialogFragment = BusyDialog.Builder(fragmentActivity, otherName, callType, source, list).apply(block).show()
