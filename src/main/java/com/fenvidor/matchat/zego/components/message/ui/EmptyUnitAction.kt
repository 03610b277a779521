/*
 * Shared no-argument callback that does nothing when invoked.
 */
package com.fenvidor.matchat.zego.components.message.ui

internal object EmptyUnitAction : (() -> Unit) {

    override fun invoke() = Unit
}
