/*
 * Passes null to next when the order fails, so callers must treat null as no order.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException
import com.fenvidor.matchat.bean.GooglePayBean

internal suspend fun googlePayOrderOnFailed(
    next: (bean: GooglePayBean?) -> Unit,
    e: ApiException
) = next(null)
