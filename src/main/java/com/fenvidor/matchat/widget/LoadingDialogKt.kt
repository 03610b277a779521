/*
 * Creates a builder for the activity, runs the caller's settings block on it, shows the dialog and
 * returns it.
 */
@file:JvmName("LoadingDialogKt")

package com.fenvidor.matchat.widget

import androidx.fragment.app.FragmentActivity

fun showLoadingDialog(fragmentActivity: FragmentActivity, block: LoadingDialog.Builder.() -> Unit = {}) =
    LoadingDialog.Builder(fragmentActivity).apply(block).show()
