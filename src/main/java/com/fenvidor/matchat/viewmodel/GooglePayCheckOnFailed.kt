/*
 * Reports a failed Google Pay check by passing false to next and ignores the exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal suspend fun googlePayCheckOnFailed(
    next: (checked: Boolean) -> Unit,
    e: ApiException
) = next(false)
