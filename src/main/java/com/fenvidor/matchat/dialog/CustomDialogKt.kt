@file:JvmName("CustomDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * 显示对话框
 * @param fragmentActivity FragmentActivity
 * @param block Function1<Builder, Unit>
 * @return DialogFragment
 */
fun showDialog(fragmentActivity: FragmentActivity, block: CustomDialog.Builder.() -> Unit): DialogFragment {
    val builder = CustomDialog.Builder(fragmentActivity)
    // The block fills in the builder before the dialog is created and shown.
    block.invoke(builder)
    return builder.show()
}
