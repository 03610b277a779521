package com.fenvidor.matchat.ui.video

/**
 * Passed to the VIP check on code 8030; it ignores the Boolean it gets.
 */
object VipCheckDone : (Boolean) -> Unit {
    override fun invoke(result: Boolean) = Unit
}
