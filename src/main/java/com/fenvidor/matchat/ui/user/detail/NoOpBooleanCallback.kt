/*
 * Boolean callback that ignores its argument, for calls needing no follow-up.
 */
package com.fenvidor.matchat.ui.user.detail

internal object NoOpBooleanCallback : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {}
}
