package com.fenvidor.matchat.ui.main

/**
 * Boolean result handler that ignores both true and false.
 */
internal object MainActivity_handleEvent_6_1_1_2 : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
                    }
}
