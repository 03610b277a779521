/*
 * Only a positive cost gives next(true); null counts as 0, so it gives false.
 */
package com.fenvidor.matchat.viewmodel

internal fun callCostOnSuccess(next: (Boolean) -> Unit): suspend (Int?) -> Unit =
    { callCost ->
        next((callCost ?: 0) > 0)
    }
