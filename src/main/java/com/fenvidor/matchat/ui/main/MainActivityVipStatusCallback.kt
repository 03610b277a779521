/*
 * Passed to vipViewModel.isVip from MainActivity.onCreate; the fetched status is not read here.
 */
package com.fenvidor.matchat.ui.main

/**
 * Boolean result handler that takes no action for either value.
 */
internal object MainActivityVipStatusCallback : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
            }
}
