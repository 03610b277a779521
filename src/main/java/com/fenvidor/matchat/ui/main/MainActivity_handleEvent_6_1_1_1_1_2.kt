package com.fenvidor.matchat.ui.main

import com.fenvidor.matchat.dialog.CustomVerticalDialog

/**
 * Cancel handler for the balance dialog; cancelling runs no extra action.
 */
internal object MainActivity_handleEvent_6_1_1_1_1_2 : (CustomVerticalDialog) -> Unit {
  override fun invoke(dialog: CustomVerticalDialog) {
      }
}
