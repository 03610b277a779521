/*
 * Lets an activity configure a MomentTipsDialog.Builder in a lambda and show it in one call.
 */
@file:JvmName("MomentTipsDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity


fun FragmentActivity.showMomentTipsDialog(block: MomentTipsDialog.Builder.() -> Unit): DialogFragment {
    return MomentTipsDialog.Builder(this).apply(block).show()
}
