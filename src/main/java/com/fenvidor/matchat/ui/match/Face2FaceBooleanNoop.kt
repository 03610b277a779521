/*
 * Boolean callback with an empty body, so invoking it does nothing.
 */
package com.fenvidor.matchat.ui.match

private object Face2FaceBooleanNoop : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
    }
}
