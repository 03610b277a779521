/*
 * Gives callers a one-call DSL that builds, configures and shows the free call dialog.
 */
@file:JvmName("FreeCallDialogKt")

package com.fenvidor.matchat.dialog

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * The block runs on the Builder before show, so every setting is in place before the fragment is
 * added.
 */
inline fun showFreeCallDialog(fragmentActivity: FragmentActivity, block: FreeCallDialog.Builder.() -> Unit): DialogFragment {
    return FreeCallDialog.Builder(fragmentActivity).apply(block).show()
}
