/*
 * Configures the free call dialog builder that showFreeCallDialog hands in, carrying the free call
 * bean from MainActivity's strategy lookup into the dialog.
 */
package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.bean.FreeCallBean
import com.fenvidor.matchat.dialog.FreeCallDialog

internal class MainActivityFreeCallDialogAction(
  private val freeCall: FreeCallBean?,
) : (FreeCallDialog.Builder) -> Unit {
  /**
   * Cancelable and closes on outside touch. A null freeCall passes through unchanged.
   */
  override fun invoke(builder: FreeCallDialog.Builder) {
                    builder.isCancelable = true
                    builder.freeCallBean = freeCall
                    builder.isCanceledOnTouchOutside = true
                    builder.sureListener = MainActivityFreeCallConfirmListener
                }
}
