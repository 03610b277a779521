/*
 * A Boolean callback that ignores its value and does nothing.
 */
package com.fenvidor.matchat.ui.moment.viewpage

internal object NoOpBooleanListener : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
