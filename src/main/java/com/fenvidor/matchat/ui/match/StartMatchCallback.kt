/*
 * Receives a Boolean flag and returns Unit without acting on it.
 */
package com.fenvidor.matchat.ui.match

import kotlin.Unit
import kotlin.jvm.functions.Function1

internal object StartMatchCallback : Function1<Boolean, Unit> {
    override fun invoke(flag: Boolean) {

    }
}
