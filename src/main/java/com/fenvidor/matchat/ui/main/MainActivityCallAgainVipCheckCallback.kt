/*
 * A stateless object given to UserInfoManager.checkVip by the call-again handler for code 8030.
 */
package com.fenvidor.matchat.ui.main

/**
 * Handles the VIP check result; neither true nor false triggers anything.
 */
internal object MainActivityCallAgainVipCheckCallback : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
                  }
}
