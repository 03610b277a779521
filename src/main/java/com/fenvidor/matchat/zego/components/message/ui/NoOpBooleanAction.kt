/*
 * Shared callback taking a Boolean that ignores it and does nothing.
 */
package com.fenvidor.matchat.zego.components.message.ui

internal object NoOpBooleanAction : ((Boolean) -> Unit) {

    override fun invoke(p1: Boolean) {
    }
}
