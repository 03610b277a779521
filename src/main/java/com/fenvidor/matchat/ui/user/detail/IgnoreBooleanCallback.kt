/*
 * A boolean result callback that discards its outcome.
 */
package com.fenvidor.matchat.ui.user.detail

 object IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(isOK: Boolean) {

    }
}
