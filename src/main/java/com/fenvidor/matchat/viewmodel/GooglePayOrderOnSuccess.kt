/*
 * Forwards the received GooglePayBean to next unchanged.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.GooglePayBean

internal suspend fun googlePayOrderOnSuccess(
    next: (bean: GooglePayBean?) -> Unit,
    bean: GooglePayBean
) = next(bean)
