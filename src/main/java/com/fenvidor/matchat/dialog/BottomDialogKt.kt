/*
 * Creates a Builder for the activity, applies the caller's configuration block to it, then shows
 * the dialog.
 */
@file:JvmName("BottomDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun showBottomDialog(
    fragmentActivity: FragmentActivity,
    block: BottomDialog.Builder.() -> Unit
): DialogFragment {
    return BottomDialog.Builder(fragmentActivity)
        .apply(block)
        .show()
}
