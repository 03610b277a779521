/*
 * Lets an activity build and show the scroll dialog in one call by running the block on a fresh
 * Builder.
 */
@file:JvmName("CustomVerticalScrollDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun FragmentActivity.showCustomVerticalScrollDialog(block: CustomVerticalScrollDialog.Builder.() -> Unit): DialogFragment {
    return CustomVerticalScrollDialog.Builder(this).apply {
        block.invoke(this)
    }.show()
}
