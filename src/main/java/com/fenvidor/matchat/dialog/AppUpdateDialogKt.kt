/*
 * Wraps AppUpdateDialog.Builder in a DSL: the block configures a new builder, which is then shown
 * and returned.
 */
@file:JvmName("AppUpdateDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

fun showAppUpdateDialog(fragmentActivity: FragmentActivity, block: AppUpdateDialog.Builder.() -> Unit): DialogFragment {
    return AppUpdateDialog.Builder(fragmentActivity).apply {
        block()
    }.show()
}
