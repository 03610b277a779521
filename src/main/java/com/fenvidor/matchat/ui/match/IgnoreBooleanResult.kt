/*
 * Boolean callback that drops its result, for callers needing no reaction.
 */
package com.fenvidor.matchat.ui.match

internal object IgnoreBooleanResult : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = Unit
}
