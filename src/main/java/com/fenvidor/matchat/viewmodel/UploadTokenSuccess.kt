/*
 * Builds a success handler that ignores the response and does nothing else.
 */
package com.fenvidor.matchat.viewmodel

fun uploadTokenSuccess(): suspend (Any) -> Unit = { _: Any ->
}
