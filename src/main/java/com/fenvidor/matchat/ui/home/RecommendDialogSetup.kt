/*
 * Sets up a RecommendDialog builder to be non-cancelable, including on outside touch, with a
 * confirm listener that does nothing.
 */
package com.fenvidor.matchat.ui.home

import com.fenvidor.matchat.dialog.RecommendDialog

internal object RecommendDialogSetup : (RecommendDialog.Builder) -> Unit {
    override fun invoke(builder: RecommendDialog.Builder) {
        builder.isCancelable = false
        builder.isCanceledOnTouchOutside = false
        builder.sureListener = {  }
    }
}
