/*
 * Reports failure to the caller as false, ignoring the exception's details.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

fun markCoverFailure(e: ApiException, next: (Boolean) -> Unit) {
    next(false)
}
