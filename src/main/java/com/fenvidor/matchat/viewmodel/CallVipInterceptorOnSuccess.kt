/*
 * Returns a success handler that ignores its argument and does nothing.
 */
package com.fenvidor.matchat.viewmodel

internal fun callVipInterceptorOnSuccess(): suspend (Any?) -> Unit =
    { _ ->
    }
