/*
 * A stateless singleton, so every caller shares one instance and nothing is allocated per call.
 */
package com.fenvidor.matchat.ui.main

/**
 * Boolean result handler that ignores both true and false.
 */
internal object MainActivityEmptyBooleanResultHandler : (Boolean) -> Unit {
  override fun invoke(result: Boolean) {
                    }
}
