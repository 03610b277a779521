/*
 * Builds a failure handler that passes false to next for any exception.
 */
package com.fenvidor.matchat.viewmodel

import com.fenvidor.matchat.bean.ApiException

internal fun browseOnFailed(next: (Boolean) -> Unit): suspend (ApiException) -> Unit = { next(false) }
