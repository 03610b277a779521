/*
 * Stateless no-op callback passed to RechargeDialog.show by the recharge confirm listener.
 */
package com.fenvidor.matchat.ui.video

internal object FreeCallRechargeSuccessCallback : () -> Unit {
    /**
     * Empty callback run after the recharge dialog.
     */
    override fun invoke() {
    }
}
