package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/**
 * Dismiss handler for the balance dialog; dismissal runs no extra action.
 */
internal object MainActivity_handleEvent_6_1_1_1_1_3 : (CustomVerticalDialog) -> Unit {
  override fun invoke(dialog: CustomVerticalDialog) {
          }
}
