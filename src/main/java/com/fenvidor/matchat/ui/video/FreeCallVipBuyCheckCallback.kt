/*
 * Stateless singleton (Boolean) -> Unit callback; every call returns at once.
 */
package com.fenvidor.matchat.ui.video

internal object FreeCallVipBuyCheckCallback : (Boolean) -> Unit {
    /**
     * Empty callback: the Boolean result is ignored.
     */
    override fun invoke(it: Boolean) {
    }
}
