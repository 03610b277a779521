/*
 * Configures a CustomVerticalDialog.Builder with the given block, then shows it from the activity
 * in one call.
 */
@file:JvmName("CustomVerticalDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun showCustomVerticalDialog(
    fragmentActivity: FragmentActivity,
    block: CustomVerticalDialog.Builder.() -> Unit
): DialogFragment =
    CustomVerticalDialog.Builder(fragmentActivity).apply(block).show()
